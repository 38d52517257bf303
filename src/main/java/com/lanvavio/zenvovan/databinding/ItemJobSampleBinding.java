/*
 * Inflates the item_job_sample layout and exposes its root ConstraintLayout plus the TextViews
 * found under first_text and second_text. inflate looks the two IDs up in that order inside a
 * labelled block, and the first one that is absent breaks out of the block. The code after the
 * block turns that ID into its resource name and throws a NullPointerException, so a partly filled
 * binding is never returned.
 */
package com.lanvavio.zenvovan.databinding;

import com.lanvavio.zenvovan.R;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemJobSampleBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final TextView firstText;
    public final TextView secondText;

    private ItemJobSampleBinding(
        ConstraintLayout rootLayout,
        TextView firstText,
        TextView secondText
    ) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static ItemJobSampleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the new root detached: parent only supplies layout params, and the
        // caller must add getRoot() to a container itself.
        View rootView = inflater.inflate(R.layout.item_job_sample, parent, false);
        int id;
        missingId:
        {
            id = R.id.first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            return new ItemJobSampleBinding((ConstraintLayout) rootView, firstText, secondText);
        }
        // id still holds the ID whose lookup failed. If only second_text is absent, first_text is
        // found, id is left at R.id.second_text, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
