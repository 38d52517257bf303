/*
 * Holds an enabled flag, eight optional settings entries and two callbacks that the contract's
 * setters fill. The flag starts false and the entries null.
 */
package app.settings

class SettingsState : SettingsStateContract {

    private var enabled: Boolean = false
    /**
     * Reading either callback before its setter runs throws UninitializedPropertyAccessException.
     */
    lateinit var resultCallback: ResultCallback
    lateinit var errorCallback: ErrorCallback

    var firstState: SettingsEntry? = null
    var secondState: SettingsEntry? = null
    var thirdState: SettingsEntry? = null
    var fourthState: SettingsEntry? = null
    var fifthState: SettingsEntry? = null
    var sixthState: SettingsEntry? = null
    var seventhState: SettingsEntry? = null
    var eighthState: SettingsEntry? = null

    override fun setResultCallback(callback: ResultCallback) {
        resultCallback = callback
    }

    override fun isEnabled(): Boolean {
        return enabled
    }

    override fun setEnabled(isEnabled: Boolean) {
        enabled = isEnabled
    }

    override fun setErrorCallback(callback: ErrorCallback) {
        errorCallback = callback
    }

}
