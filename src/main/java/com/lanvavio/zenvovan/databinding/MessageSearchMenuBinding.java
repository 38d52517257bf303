/*
 * Binds an already inflated view, such as the one MessageFragmentBinding passes from its
 * includeMessageSearchMenu child, by finding required children under it and exposing a subset
 * through named fields. Only bind is offered, so the caller owns inflating and attaching that
 * view. Lookups run in a fixed order, and the first one that returns null ends in a
 * NullPointerException naming that id. Once the first three lookups succeed, a root that is not a
 * ConstraintLayout fails the cast with ClassCastException instead.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class MessageSearchMenuBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Button found under id btnClear.
     */
    @NonNull
    public final Button btnMenuClear;

    /**
     * Button found under id btnSearch.
     */
    @NonNull
    public final Button btnMenuConfirm;

    @NonNull
    public final ConstraintLayout consLayoutMessageMenu;

    /**
     * EditText found under id search_title.
     */
    @NonNull
    public final EditText etMenuSearch;

    /**
     * RecyclerView found under id rv_search.
     */
    @NonNull
    public final RecyclerView rvMenuJobs;

    /**
     * TextView found under id searchTitleTextView.
     */
    @NonNull
    public final TextView tvMenuSearchEmpty;

    /**
     * ConstraintLayout found under id rv_search_include.
     */
    @NonNull
    public final ConstraintLayout clMenuJobList;

    /**
     * Receives every looked-up view in lookup order; view1 and view2 take the views found under
     * view5 and view6. imgSearch, includeMessageSearchMenu, both guidelines and both plain views
     * are required by bind but get no field.
     */
    private MessageSearchMenuBinding(@NonNull ConstraintLayout root, @NonNull ImageView imgSearch,
            @NonNull Button btnClear, @NonNull Button btnSearch, @NonNull ConstraintLayout clSerchTitle,
            @NonNull ConstraintLayout includeMessageSearchMenu, @NonNull EditText searchTitle,
            @NonNull Guideline magnifyGuideLine, @NonNull Guideline middleGuidLine,
            @NonNull ConstraintLayout rvSearchInclude, @NonNull RecyclerView rvSearch,
            @NonNull TextView searchTitleTextView, @NonNull View view1, @NonNull View view2) {
        this.root = root;
        this.btnMenuClear = btnClear;
        this.btnMenuConfirm = btnSearch;
        // consLayoutMessageMenu receives clSerchTitle, which is the root view itself, so it and root
        // refer to one object.
        this.consLayoutMessageMenu = clSerchTitle;
        this.etMenuSearch = searchTitle;
        this.rvMenuJobs = rvSearch;
        this.tvMenuSearchEmpty = searchTitleTextView;
        this.clMenuJobList = rvSearchInclude;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static MessageSearchMenuBinding bind(@NonNull View root) {
        int id;
        missingId: {
            // Three lookups run before the root cast, so if any of these is missing, it is
            // reported by id before the layout type is checked.
            id = R.id.img_search;
            ImageView imgSearch = ViewBindings.findChildViewById(root, id);
            if (imgSearch != null) {
                id = R.id.btnClear;
                Button btnClear = ViewBindings.findChildViewById(root, id);
                if (btnClear != null) {
                id = R.id.btnSearch;
                Button btnSearch = ViewBindings.findChildViewById(root, id);
                if (btnSearch != null) {
                    // This layout is the root view itself.
                    ConstraintLayout clSerchTitle = (ConstraintLayout) root;
                id = R.id.include_message_search_menu;
                ConstraintLayout include_message_search_menu = ViewBindings.findChildViewById(root, id);
                if (include_message_search_menu != null) {
                id = R.id.search_title;
                EditText searchTitle = ViewBindings.findChildViewById(root, id);
                if (searchTitle != null) {
                id = R.id.GuideLine;
                Guideline magnifyGuideLine = ViewBindings.findChildViewById(root, id);
                if (magnifyGuideLine != null) {
                id = R.id.guideline_3ee;
                Guideline middleGuidLine = ViewBindings.findChildViewById(root, id);
                if (middleGuidLine != null) {
                id = R.id.rv_search_include;
                ConstraintLayout rv_search_include = ViewBindings.findChildViewById(root, id);
                if (rv_search_include != null) {
                id = R.id.rv_search;
                RecyclerView rvSearch = ViewBindings.findChildViewById(root, id);
                if (rvSearch != null) {
                id = R.id.searchTitleTextView;
                TextView searchTitleTextView = ViewBindings.findChildViewById(root, id);
                if (searchTitleTextView != null) {
                id = R.id.view5;
                View view5 = ViewBindings.findChildViewById(root, id);
                if (view5 != null) {
                id = R.id.view6;
                View view6 = ViewBindings.findChildViewById(root, id);
                if (view6 != null) {
                    // Reached only after all twelve child lookups return non-null views.
                    return new MessageSearchMenuBinding((ConstraintLayout) root, imgSearch, btnClear, btnSearch, clSerchTitle, include_message_search_menu, searchTitle, magnifyGuideLine, middleGuidLine, rv_search_include, rvSearch, searchTitleTextView, view5, view6);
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
        // Example: if rv_search is absent, id equals R.id.rv_search here, and the message ends
        // with that id's full resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
