/*
 * Inflates the not_network_activity layout with no parent, verifies its five required children and
 * keeps only the root and the retry button. Lookups run in a fixed order, and the first missing id
 * ends in a NullPointerException naming it. The root must be a ConstraintLayout, since it is cast
 * once and passed as both the root and containerNointernet arguments.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class NotNetworkActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Button found under id btnNointernetRetry.
     */
    @NonNull
    public final Button retryButton;

    /**
     * Only root and btnNointernetRetry are stored; the other views must still exist for inflate to
     * succeed.
     */
    private NotNetworkActivityBinding(@NonNull ConstraintLayout root, @NonNull Button btnNointernetRetry,
            @NonNull ConstraintLayout containerNointernet, @NonNull Guideline guideline,
            @NonNull ImageView imgNointernet, @NonNull TextView txtNointernet, @NonNull TextView txtNointernet2) {
        this.root = root;
        this.retryButton = btnNointernetRetry;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static NotNetworkActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater creates no LayoutParams for the root from a parent and
        // attaches nothing, so the caller must add the root to a container itself.
        View root = inflater.inflate(R.layout.not_network_activity, null, false);
        int id;
        missingId: {
            id = R.id.btnNointernetRetry;
            Button btnNointernetRetry = ViewBindings.findChildViewById(root, id);
            if (btnNointernetRetry != null) {
                // The cast follows the first lookup, so a missing btnNointernetRetry is reported
                // by id before the root type is checked.
                ConstraintLayout containerNointernet = (ConstraintLayout) root;
                id = R.id.guideline;
                Guideline guideline = ViewBindings.findChildViewById(root, id);
                if (guideline != null) {
                id = R.id.img_nointernet;
                ImageView imgNointernet = ViewBindings.findChildViewById(root, id);
                if (imgNointernet != null) {
                id = R.id.txtNointernet;
                TextView txtNointernet = ViewBindings.findChildViewById(root, id);
                if (txtNointernet != null) {
                id = R.id.txtNointernet2;
                TextView txtNointernet2 = ViewBindings.findChildViewById(root, id);
                if (txtNointernet2 != null) {
                    // The single cast root fills both the root and containerNointernet parameters,
                    // so the stored root is that same object.
                    return new NotNetworkActivityBinding(containerNointernet, btnNointernetRetry, containerNointernet, guideline, imgNointernet, txtNointernet, txtNointernet2);
                }
                }
                }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
