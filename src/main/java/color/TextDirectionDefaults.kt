package color

import androidx.compose.ui.graphics.Color

/**
 * The value-class members of [Color] (toString, hashCode, equals of a packed colour) as Java
 * callers reach them: the compiled names (toString-impl, ...) can't be written in Java.
 */
object TextDirectionDefaults {
    @JvmStatic
    fun colorToString(color: Long): String = Color(color.toULong()).toString()

    @JvmStatic
    fun colorHashCode(color: Long): Int = Color(color.toULong()).hashCode()

    @JvmStatic
    fun colorEquals(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())
}
