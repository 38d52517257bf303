/*
 * Runs a search on the MessageFragment when the keyboard's search action fires.
 */
package app.dispatch4;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final MessageFragment fragment;

    public SearchEditorActionListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        MessageFragment.Companion companion = MessageFragment.companion;
        // Action id 3 is EditorInfo.IME_ACTION_SEARCH. Other actions return false so default
        // handling still runs; returning true after the three fragment calls consumes the event.
        if (actionId != 3) {
            return false;
        }
        MessageFragment messageFragment = this.fragment;
        messageFragment.submitSearch();
        messageFragment.updateFilterCount(false);
        messageFragment.performSearch();
        return true;
    }
}
