/*
 * Turns a numeric kind, fixed at construction, into one of five single-argument actions. Kind 0
 * passes the string to defaultLogInAction, 1 and 2 return Unit, 3 rebuilds a ToastBinding, and any
 * other kind wraps the string in a TextHolder.
 */
package app.bridge

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import b1.EventHelper
import com.lanvavio.zenvovan.model.broadcast.LoginStateReceiver
import app.di.definitions.ModuleSupport
import app.di.definitions.TextHolder
import app.di.definitions.ToastBinding

class TaggedFunction(val kind: Int) : (Any?) -> Any? {
  override fun invoke(arg: Any?): Any? =
    when (kind) {
      0 -> LoginStateReceiver.defaultLogInAction(arg as String)

      1 -> {
        arg as Placeable.PlacementScope
        Unit
      }

      2 -> {
        EventHelper.wrapAndFire(arg as SemanticsPropertyReceiver, 0)
        Unit
      }

      3 -> run {
        // Index 0 must hold a non-null string; for example ["Hi", false] gives ToastBinding(null,
        // "Hi").
        val values = arg as List<Any?>
        val spanValue = values.get(1)
        // A stored false or null means there was no list to restore.
        val spans =
          if (spanValue == false || spanValue == null) null
          else (ModuleSupport.listSerializer.decoder as (Any?) -> Any?).invoke(spanValue) as List<*>?
        ToastBinding(spans, (values.get(0) as String?)!!)
      }

      else -> TextHolder((arg as String?)!!)
    }
}
