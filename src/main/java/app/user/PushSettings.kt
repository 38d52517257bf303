package app.user

/**
 * The saved push switches of the account; each is on until the preferences say otherwise.
 */
class PushSettings {
    var apply: Boolean = true
    var system: Boolean = true
    var talentRecommend: Boolean = true
    var talentVisit: Boolean = true
    var talkSend: Boolean = true
}
