/*
 * Extends K.T_2 with an optional no-op status hook and a required three-part result callback.
 */
package app.verify

abstract class TalentActionListener(type: Int, target: Any?) : K.T_2(type, target) {
    open fun onVerifyStatus(verifyStatus: String) {

    }

    abstract fun onVerifyResult(resultCode: Int, resultMessage: String, resultData: String)
}
