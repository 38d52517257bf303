/*
 * Click handler that switches a text view between a collapsed view and a full-length view. It
 * updates the expand button to match and flips holder.chineseExpanded after each click.
 */
package app.vallaria.ui;

import android.view.View;
import android.widget.TextView;

public final class ExpandToggleListener implements View.OnClickListener {

    public final TextView textView;
    public final VallaRiaActivity2 holder;

    public ExpandToggleListener(TextView textView, VallaRiaActivity2 vallaRiaActivity2) {
        this.textView = textView;
        this.holder = vallaRiaActivity2;
    }

    @Override
    public final void onClick(View view) {
        int i;
        VallaRiaActivity2 holder = this.holder;
        // Collapsed text shows at most 6 lines
        if (holder.chineseExpanded) {
            // Currently expanded, so collapse: for example, 20 visible lines drop to 6, and the
            // button is set to state 0.
            VallaRiaActivity2.updateExpandButton(0, holder.binding.expandButton);
            i = 6;
        } else {
            VallaRiaActivity2.updateExpandButton(2, holder.binding.expandButton);
            // Currently collapsed, so raise the limit to the stored chineseLineCount so that every
            // line shows, and set the button to state 2.
            i = holder.chineseLineCount;
        }
        this.textView.setMaxLines(i);
        // The flag is flipped after setMaxLines, so the branch above always reads the state from
        // before the click.
        this.holder.chineseExpanded = !holder.chineseExpanded;
    }
}
