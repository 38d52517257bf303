package app.talent.ui

/**
 * A page with a pick menu: told the job picked in the job-opening menu (TalvoVanMenuAdapter) or
 * the folder picked in the folder menu (FolderMenuAdapter).
 */
interface FolderSelectListener {
    fun onJobSelected(value: String, text: String) {}

    fun onFolderSelected(value: String, text: String) {}
}
