/*
 * Inflates the fragment_report_interview layout and binds it, including two nested views wrapped
 * in their own binding classes through their bind methods. inflate can attach the root to parent
 * when asked. It then checks each required id in nesting order and either builds the binding or
 * throws a NullPointerException naming the absent id.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public final class FragmentMidaRenBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;
    public final XRecyclerView interviewList;
    public final ConstraintLayout rootView;
    /**
     * Created by ViewEmptyPagePublicBinding.bind from the view with id v_empty_page.
     */
    public final ViewEmptyPagePublicBinding vEmptyPage;
    /**
     * Created from the view with id v_report_interview_empty_page, so the field name and the
     * layout id do not match.
     */
    public final ViewMidaRenEmptyPageBinding vMidaRenEmptyPage;

    // Views without a field are only required to be present in the layout.
    private FragmentMidaRenBinding(ConstraintLayout rootView2, ImageView mvtMidaRenTypeIv, TextView mvtMidaRenTypeTv, ViewEmptyPagePublicBinding vEmptyPage2, ViewMidaRenEmptyPageBinding vMidaRenEmptyPage2, ConstraintLayout contentLayout2, XRecyclerView interviewList2) {
        this.rootView = rootView2;
        this.vEmptyPage = vEmptyPage2;
        this.vMidaRenEmptyPage = vMidaRenEmptyPage2;
        this.contentLayout = contentLayout2;
        this.interviewList = interviewList2;
    }

    public static FragmentMidaRenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false and added separately below, so the root gets layout
        // params from parent whenever parent is non-null.
        View root = inflater.inflate(R.layout.fragment_report_interview, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly; the root is added before any lookup, so a failed check throws with the root
        // already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.mvtMidaRenTypeIv;
        ImageView mvtMidaRenTypeIv = (ImageView) ViewBindings.findChildViewById(root, R.id.mvtMidaRenTypeIv);
        if (mvtMidaRenTypeIv != null) {
            id = R.id.mvtMidaRenTypeTv;
            TextView mvtMidaRenTypeTv = (TextView) ViewBindings.findChildViewById(root, R.id.mvtMidaRenTypeTv);
            if (mvtMidaRenTypeTv != null) {
                id = R.id.v_empty_page;
                View vEmptyPage = ViewBindings.findChildViewById(root, R.id.v_empty_page);
                if (vEmptyPage != null) {
                    // bind runs right after this presence check and before the next lookup, so its
                    // work on this view happens even if a later required view turns out to be
                    // absent.
                    ViewEmptyPagePublicBinding bindingVEmptyPage = ViewEmptyPagePublicBinding.bind(vEmptyPage);
                    id = R.id.v_report_interview_empty_page;
                    View vMidaRenEmptyPage = ViewBindings.findChildViewById(root, R.id.v_report_interview_empty_page);
                    if (vMidaRenEmptyPage != null) {
                        ViewMidaRenEmptyPageBinding bindingVMidaRenEmptyPage = ViewMidaRenEmptyPageBinding.bind(vMidaRenEmptyPage);
                        id = R.id.contentLayout;
                        ConstraintLayout contentLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.contentLayout);
                        if (contentLayout2 != null) {
                            id = R.id.interviewList;
                            XRecyclerView interviewList2 = (XRecyclerView) ViewBindings.findChildViewById(root, R.id.interviewList);
                            if (interviewList2 != null) {
                                // The two mvtMidaRenType views are passed only as presence
                                // checks; they have no fields.
                                return new FragmentMidaRenBinding((ConstraintLayout) root, mvtMidaRenTypeIv, mvtMidaRenTypeTv, bindingVEmptyPage, bindingVMidaRenEmptyPage, contentLayout2, interviewList2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
