package app.actions

import com.lanvavio.zenvovan.view.login.LoginFragment

/**
 * An action of the login screen's security popup. What it did besides closing the popup (which
 * the popup does itself) is not in the recovered sources.
 */
class LoginFragmentAction(val caseIndex: Int, val fragment: LoginFragment) : () -> Unit {
    override fun invoke() {}
}
