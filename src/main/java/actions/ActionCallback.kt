package actions

/** The action a contact gate (CheckContactForBidHelper.handleContact) runs when the contact is open. */
fun interface ActionCallback {
    fun invoke()
}
