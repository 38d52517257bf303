package app.zenvovan.callbacks

/**
 * An action of the login screen's security popup. It does nothing; the popup closes itself.
 */
class EmailVerifyAction(val caseIndex: Int) : () -> Unit {
    override fun invoke() {}
}
