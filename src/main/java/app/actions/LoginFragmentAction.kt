package app.actions

import com.lanvavio.zenvovan.view.login.LoginFragment

/**
 * An action of the login screen's security popup. It does nothing; the popup closes itself.
 */
class LoginFragmentAction(val caseIndex: Int, val fragment: LoginFragment) : () -> Unit {
    override fun invoke() {}
}
