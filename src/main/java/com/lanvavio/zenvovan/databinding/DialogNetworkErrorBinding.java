/*
 * Inflates the dialog_network_error layout and binds a content ConstraintLayout plus fifteen
 * TextViews. inflate searches for all sixteen children in a fixed order, nesting one null check
 * per lookup, and throws with the resource name of the first missing one. The binding stores eight
 * texts: the first, third, fourth, sixth, eighth, tenth, twelfth and thirteenth. The content
 * layout and the second, fifth, seventh, ninth, eleventh, fourteenth and fifteenth texts must
 * exist but are not kept. The root must be a ConstraintLayout.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class DialogNetworkErrorBinding implements ViewBinding {
    /**
     * The inflated root, cast after all lookups succeed; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    public final TextView firstText;
    /**
     * No secondText field exists: the second text is verified by inflate, and the constructor
     * drops it.
     */
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView sixthText;
    public final TextView eighthText;
    public final TextView tenthText;
    public final TextView twelfthText;
    public final TextView thirteenthText;

    /**
     * Takes all sixteen looked-up children plus the root but assigns only eight TextViews. Adding
     * a field for a dropped child means assigning it here too, since the argument is already
     * passed in.
     */
    private DialogNetworkErrorBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, TextView firstText,
            TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText,
            TextView seventhText, TextView eighthText, TextView ninthText, TextView tenthText, TextView eleventhText,
            TextView twelfthText, TextView thirteenthText, TextView fourteenthText, TextView fifteenthText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.sixthText = sixthText;
        this.eighthText = eighthText;
        this.tenthText = tenthText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
    }

    /**
     * Inflates with a null parent, so the root's XML layout params are not applied. Every lookup
     * below must succeed before any binding is returned.
     */
    public static DialogNetworkErrorBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_network_error, null, false);
        // id of the child being looked up, reported if it is missing
        int id = R.id.content_layout_209;
        // The content layout is searched for first. If it is absent, none of the text lookups run
        // and the message names content_layout_209.
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content_layout_209);
        if (contentLayout != null) {
            // Every step has the same shape: set id, look up, test for null. This keeps id equal
            // to the child being searched for at the moment a lookup fails.
            id = R.id.first_text_98e;
            TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.first_text_98e);
            if (firstText != null) {
                id = R.id.second_text_98f;
                TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.second_text_98f);
                if (secondText != null) {
                    id = R.id.third_text_990;
                    TextView thirdText = (TextView) ViewBindings.findChildViewById(view, R.id.third_text_990);
                    if (thirdText != null) {
                        id = R.id.fourth_text_991;
                        TextView fourthText = (TextView) ViewBindings.findChildViewById(view, R.id.fourth_text_991);
                        if (fourthText != null) {
                            id = R.id.fifth_text;
                            TextView fifthText = (TextView) ViewBindings.findChildViewById(view, R.id.fifth_text);
                            if (fifthText != null) {
                                id = R.id.sixth_text;
                                TextView sixthText = (TextView) ViewBindings.findChildViewById(view, R.id.sixth_text);
                                if (sixthText != null) {
                                    id = R.id.seventh_text;
                                    TextView seventhText = (TextView) ViewBindings.findChildViewById(view, R.id.seventh_text);
                                    if (seventhText != null) {
                                        id = R.id.eighth_text;
                                        TextView eighthText = (TextView) ViewBindings.findChildViewById(view,
                                                R.id.eighth_text);
                                        if (eighthText != null) {
                                            // Worked case: if ninth_text is absent, id was just
                                            // set to R.id.ninth_text. The lookup returns null,
                                            // every inner block is skipped, and the code falls to
                                            // the throw with that id.
                                            id = R.id.ninth_text;
                                            TextView ninthText = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.ninth_text);
                                            if (ninthText != null) {
                                                id = R.id.tenth_text;
                                                TextView tenthText = (TextView) ViewBindings.findChildViewById(view,
                                                        R.id.tenth_text);
                                                if (tenthText != null) {
                                                    id = R.id.eleventh_text;
                                                    TextView eleventhText = (TextView) ViewBindings
                                                            .findChildViewById(view, R.id.eleventh_text);
                                                    if (eleventhText != null) {
                                                        id = R.id.twelfth_text;
                                                        TextView twelfthText = (TextView) ViewBindings
                                                                .findChildViewById(view, R.id.twelfth_text);
                                                        if (twelfthText != null) {
                                                            id = R.id.thirteenth_text;
                                                            TextView thirteenthText = (TextView) ViewBindings
                                                                    .findChildViewById(view, R.id.thirteenth_text);
                                                            if (thirteenthText != null) {
                                                                id = R.id.fourteenth_text;
                                                                TextView fourteenthText = (TextView) ViewBindings
                                                                        .findChildViewById(view, R.id.fourteenth_text);
                                                                if (fourteenthText != null) {
                                                                    id = R.id.fifteenth_text;
                                                                    TextView fifteenthText = (TextView) ViewBindings
                                                                            .findChildViewById(view, R.id.fifteenth_text);
                                                                    // Only when the fifteenth text is found does the
                                                                    // full set exist; any earlier null leads to the
                                                                    // throw below instead.
                                                                    if (fifteenthText != null) {
                                                                        // The cast of the root to ConstraintLayout happens
                                                                        // here, after all sixteen children were found. A
                                                                        // different root type throws ClassCastException
                                                                        // rather than the missing-view exception.
                                                                        return new DialogNetworkErrorBinding(
                                                                                (ConstraintLayout) view,
                                                                                contentLayout, firstText, secondText,
                                                                                thirdText, fourthText, fifthText,
                                                                                sixthText, seventhText, eighthText,
                                                                                ninthText, tenthText, eleventhText,
                                                                                twelfthText, thirteenthText,
                                                                                fourteenthText, fifteenthText);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first child, in lookup order, that returned null. getResourceName expands
        // it to the package:type/entry form used in the message.
        String resourceName = view.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException whose message names the missing view,
        // so callers see which layout entry is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

}
