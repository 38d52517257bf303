package app.zenvovan.callbacks

/**
 * An action of the login screen's security popup. What it did besides closing the popup (which
 * the popup does itself) is not in the recovered sources.
 */
class ReLoginAction(val caseIndex: Int) : () -> Unit {
    override fun invoke() {}
}
