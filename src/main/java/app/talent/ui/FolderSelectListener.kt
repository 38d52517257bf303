package app.talent.ui

/**
 * A page with the job-opening menu (TalvoVanMenuAdapter): told the job picked in it.
 */
interface FolderSelectListener {
    fun onJobSelected(value: String, text: String)
}
