package app.session

/**
 * In-memory session state: the auto-login token that the web pages get appended, cleared on
 * logout.
 */
object SessionStore {
    var autoLoginToken: String = ""
}
