package listener

/** Asked to check the required fields after a selection row changed (CustomSelection). */
interface RequiredListener {
    fun checkRequired()
}
