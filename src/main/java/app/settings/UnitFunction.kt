/*
 * A shared SettingsScope function that ignores its argument.
 */
package app.settings

object UnitFunction : (SettingsScope) -> Unit {
    override fun invoke(p1: SettingsScope) {
    }
}
