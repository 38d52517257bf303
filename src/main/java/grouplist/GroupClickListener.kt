package grouplist

/** Told when a conversation group of the message list is tapped, by its position. */
interface GroupClickListener {
    fun onGroupClick(position: Int)
}
