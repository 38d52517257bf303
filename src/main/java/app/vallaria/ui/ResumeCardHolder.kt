/*
 * Holds the ids, views and listeners of one resume card. updateActions sets the card's click
 * handlers, label and icon from the contacted state. Contacted cards get a double-check send label
 * with a green paper plane and a people icon. Other cards get a send-application label with a grey
 * icon and a bookmark showing the favourite state. Each call replaces the earlier listeners, so
 * the last state applied wins.
 */
package app.vallaria.ui

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.zenvovan.callbacks.ValueProvider
import app.zenvovan.lambdas.ViewActionHandler
import app.zenvovan.listeners.BidContactListener
import app.callbacks.DispatchingCallback
import app.dispatch.DispatchingProvider
import app.files.DeleteFileAction
import app.messages.actions.ViewActionFunction1
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.vallaRia.BaseVallaRiaActivity

class ResumeCardHolder(
    val talentId: String,
    val resumeId: String,
    val jobId: String,

    val view: BaseVallaRiaActivity,
    val contactLayout: ConstraintLayout,
    val iconView: ImageView,

    val secondLayout: ConstraintLayout,
    val labelView: TextView,

    val actionLayout: ConstraintLayout?,
    val inviteListener: BaseVallaRiaActivity.InviteApplyClickListener,
    val unlockListener: BaseVallaRiaActivity.UnlockContactListener,
) {

    /**
     * Both lazies use Kotlin's default synchronized mode, building their value once on the first
     * read of value.
     */
    val valueLazy = lazy(ValueProvider(1))

    val dispatchLazy = lazy(
        DispatchingProvider(7, this)
    )

    fun updateActions(contacted: Boolean, contactForBidType: String, isFavorite: Boolean) {

        // The action handler is set whatever the contacted state, and the call is skipped when
        // actionLayout is null.
        actionLayout?.setOnDebouncedClickListener(
            ViewActionHandler(1, this, contactForBidType)
        )

        // Each layout gets a different handler type per branch, and contactForBidType is handed
        // only to the actionLayout and secondLayout handlers.
        if (contacted) {
            secondLayout.setOnDebouncedClickListener(
                DeleteFileAction(2, this, contactForBidType)
            )


            labelView.apply {
                text = context.getString(R.string.btn_send_double_check)
                setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.icon_paperplane_green), null, null, null)
            }

            contactLayout.setOnDebouncedClickListener(
                ViewActionFunction1(12, this)
            )

            iconView.setImageResource(R.drawable.icon_people_orange)

        } else {
            secondLayout.setOnDebouncedClickListener(
                BidContactListener(1, this, contactForBidType)
            )

            labelView.apply {
                text = context.getString(R.string.btn_send_application)
                setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.icon_send_gray), null, null, null)
            }
            contactLayout.setOnDebouncedClickListener(
                DispatchingCallback(11, this)
            )

            // isFavorite matters only for cards not yet contacted: true shows the red bookmark,
            // false the normal orange one.
            iconView.setImageResource(
                if (isFavorite) R.drawable.icon_bookmark_red
                else R.drawable.icon_bookmark_normal_orange
            )
        }
    }


}
