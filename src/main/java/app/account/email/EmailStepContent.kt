/*
 * Chooses what to draw for the current step of the e-mail change flow by matching the step passed
 * to invoke. Each step hands its own content function only the part of the captured state and
 * callbacks that step uses. Identity confirmation gets the OTP, resend, back and e-mail-change
 * callbacks. New e-mail entry gets the validity flag and the input and completion callbacks.
 * Verify-complete gets the verification flags and the result, retry and done callbacks. All these
 * values are fixed in the constructor, and only the step varies between calls.
 */
package app.account.email

import app.account.email.model.EmailState
import app.account.email.model.EmailStep
import h0.j
import x.m_2

/**
 * Shows the content of the current step of the e-mail change flow.
 */
class EmailStepContent(
    val state: EmailState,
    val email: String,
    val canResend: Boolean,
    val isLoading: Boolean,
    val onBack: () -> Unit,
    val onOtpChange: (Int, String) -> Unit,
    val onConfirm: () -> Unit,
    val onResend: () -> Unit,
    val onEmailChange: (Boolean) -> Unit,
    val isEmailValid: Boolean,
    val onEmailInput: (String) -> Unit,
    val onComplete: () -> Unit,
    val isVerified: Boolean,
    val isSending: Boolean,
    val onVerifyResult: (Int, String) -> Unit,
    val onRetry: () -> Unit,
    val onDone: () -> Unit
) : (m_2, EmailStep, j, Int) -> Unit {
    /**
     * Each handled branch calls M on the composer with its own key before the content call and A
     * after it. Keeping that pairing matters when adding or moving a step.
     */
    override fun invoke(
        scope: m_2,
        step: EmailStep,
        composer: j,
        changed: Int
    ) {
        // A step other than the three named here reaches the else branch, which still pairs M and
        // A before throwing NoWhenBranchMatchedException.
        when (step) {
            EmailStep.CONFIRM_IDENTITY -> {
                composer.M(329030985)
                EmailEntryContent(
                    state,
                    email,
                    canResend,
                    isLoading,
                    onBack,
                    onOtpChange,
                    onConfirm,
                    onResend,
                    onEmailChange, composer, 8
                )
                composer.A()
            }

            EmailStep.NEW_EMAIL -> {
                composer.M(329707374)
                NewEmailInputContent(
                    state,
                    isEmailValid,
                    onEmailInput,
                    onComplete, composer, 8
                )
                composer.A()
            }

            EmailStep.VERIFY_COMPLETE -> {
                composer.M(330144350)
                VerifyCompleteContent(
                    state,
                    isVerified,
                    isSending,
                    onVerifyResult,
                    onRetry,
                    onDone, composer, 8
                )
                composer.A()
            }

            else -> {
                composer.M(-1790502585)
                composer.A()
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
