/*
 * Inflates item_keyword_search_nothing and exposes its root and the TextView under
 * nothing_message_text. inflate requires nothing_icon_view, nothing_title_text and
 * nothing_message_text, and checks them in that order. The first one absent breaks out of the
 * labelled block and is named in the thrown NullPointerException.
 */
package com.lanvavio.zenvovan.databinding;

import com.lanvavio.zenvovan.R;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemKeywordSearchNothingBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    /**
     * From nothing_message_text, and non-null in every binding that inflate returns.
     */
    public final TextView messageText;

    private ItemKeywordSearchNothingBinding(
        ConstraintLayout rootLayout,
        ImageView iconView,
        TextView titleText,
        TextView messageText
    ) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static ItemKeywordSearchNothingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // false keeps the root detached, so the caller decides when to add getRoot() to a
        // container.
        View rootView = inflater.inflate(R.layout.item_keyword_search_nothing, parent, false);
        int id;
        missingId:
        {
            id = R.id.nothing_icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.nothing_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.nothing_message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            return new ItemKeywordSearchNothingBinding((ConstraintLayout) rootView, iconView,
                    titleText, messageText);
        }
        // Example: if nothing_title_text is absent, the icon lookup succeeds, id is left at
        // R.id.nothing_title_text, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
