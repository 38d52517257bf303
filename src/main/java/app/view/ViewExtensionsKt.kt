@file:JvmName("ViewExtensionsKt")

package app.view

import android.view.View

/**
 * Each call installs a new DebouncedClickListener, so the one-second window is per view.
 */
fun View.setOnDebouncedClickListener(action: (View) -> Unit) {
  this.setOnClickListener(DebouncedClickListener { action(it) })
}

/** The descendant of this view with [id] (or this view), or null when there is none. */
fun <T : View> View.find(id: Int): T? = findViewById(id)
