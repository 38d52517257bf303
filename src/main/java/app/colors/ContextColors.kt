package app.colors

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * The colour lookup the chat rows call; it is androidx's ContextCompat.getColor.
 */
object ContextColors {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
