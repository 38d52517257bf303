/*
 * When a row is tapped, this logs a click_shortcut event for the message_detail screen and copies
 * the tapped item's description into the activity's message field.
 */
package app.messages

import android.view.View
import analytics.AnalyticsTracker

class QuickTalkClickListener(val adapter: MessageDetailHolder, val position:Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val clickResource = this.adapter.presenter
        val title = this.adapter.items[this.position].description

        AnalyticsTracker.logEvent(clickResource.activity.analytics, "click_shortcut", "screen", "message_detail")

        clickResource.activity.binding.etMessage.setText(title)
    }

}
