/*
 * Inflates one list-item layout and resolves eight required child views by ID before any instance
 * exists. It exposes the root, two buttons, three text views and a circular image as public final
 * fields. inflate is the only way to get an instance: it looks up each child in a fixed order and
 * either builds the binding or throws a NullPointerException naming the first ID it could not
 * find. getRoot hands back the top ConstraintLayout so the caller can place it.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMidaRenBinding implements ViewBinding {
    /**
     * Same object getRoot returns; it is final and set once in the constructor.
     */
    public final ConstraintLayout rootView;

    public final Button employeeBtn;

    public final Button interviewerBtn;

    public final TextView nameText;

    public final TextView timeText;

    public final TextView title;

    public final CircleImageView userImg;

    /**
     * Private so that instances come only from inflate, which has already checked that every
     * argument is non-null.
     */
    private ItemMidaRenBinding(ConstraintLayout rootView, View bottomLine, Button employeeBtn,
            Button interviewerBtn, ConstraintLayout linearPart, TextView nameText, TextView timeText,
            TextView title, CircleImageView userImg) {
        this.rootView = rootView;
        this.employeeBtn = employeeBtn;
        this.interviewerBtn = interviewerBtn;
        this.nameText = nameText;
        this.timeText = timeText;
        this.title = title;
        this.userImg = userImg;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException when any required child is absent, and ClassCastException when
     * the root or a found view has a different class than expected.
     */
    public static ItemMidaRenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters for the root; the
        // caller must add getRoot() to a container itself.
        View root = inflater.inflate(R.layout.item_report_interview, parent, false);
        // Set before each lookup so that, after a failed lookup, it still names the view that was
        // missing.
        int id;
        // Labeled block: every successful path returns from inside it, so leaving through the
        // break below means some lookup returned null.
        missingId: {
            View bottomLine;
            id = R.id.bottom_line;
            // findChildViewById searches the descendants of root by ID and returns null when none
            // matches; the result is cast to the declared type on assignment.
            bottomLine = ViewBindings.findChildViewById(root, id);
            if (bottomLine != null) {
                id = R.id.employee_btn;
                Button employeeBtn = ViewBindings.findChildViewById(root, id);
                if (employeeBtn != null) {
                    id = R.id.interviewer_btn;
                    Button interviewerBtn = ViewBindings.findChildViewById(root, id);
                    if (interviewerBtn != null) {
                        id = R.id.linearPart;
                        ConstraintLayout linearPart = ViewBindings.findChildViewById(root, id);
                        if (linearPart != null) {
                            id = R.id.nameText;
                            TextView nameText = ViewBindings.findChildViewById(root, id);
                            if (nameText != null) {
                                id = R.id.timeText;
                                TextView timeText = ViewBindings.findChildViewById(root, id);
                                if (timeText != null) {
                                    id = R.id.title;
                                    TextView title = ViewBindings.findChildViewById(root, id);
                                    if (title != null) {
                                        id = R.id.userImg;
                                        CircleImageView userImg = ViewBindings.findChildViewById(root, id);
                                        if (userImg != null) {
                                            // Casting root assumes the layout's top-level element
                                            // is a ConstraintLayout.
                                            return new ItemMidaRenBinding((ConstraintLayout) root, bottomLine,
                                                    employeeBtn, interviewerBtn, linearPart, nameText, timeText, title,
                                                    userImg);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup above returned null. The IDs are checked in a fixed
            // order, so only the first missing one is reported even if several are absent.
            break missingId;
        }
        // getResourceName gives the full package:type/entry name. For example, if employee_btn
        // were absent, id would still hold R.id.employee_btn and the message would end with
        // id/employee_btn.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
