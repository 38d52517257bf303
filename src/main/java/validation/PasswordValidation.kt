package validation

/**
 * Checks a register password: 6 to 20 characters, letters and digits both present. The codes are
 * the ones RegisterViewModel reads (0 length, 2 letters only, 3 digits only, 200 valid, 1 other).
 */
class PasswordValidation {
    fun checkPassword(password: String): Int {
        if (password.length !in 6..20) return 0
        if (password.all { it in 'a'..'z' || it in 'A'..'Z' }) return 2
        if (password.all { it in '0'..'9' }) return 3
        if (password.all { it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' }) return 200
        return 1
    }
}
