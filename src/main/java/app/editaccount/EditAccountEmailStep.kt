package app.editaccount

/**
 * The steps of changing the account email, in order: confirm the identity with the code sent to
 * the account's mobile, enter the new email, then confirm the code mailed to the new email.
 */
enum class EditAccountEmailStep {
    CONFIRM_IDENTITY,
    NEW_EMAIL,
    VERIFY_COMPLETE
}
