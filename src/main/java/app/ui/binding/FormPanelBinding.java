/*
 * Checks that a form panel's view tree contains every expected child and wraps its root
 * ConstraintLayout in a ViewBinding. bind walks a fixed list of resource IDs in order and looks
 * each one up under the given view. The first ID not found ends the walk and is reported by name
 * in a NullPointerException. Only the root is kept: the children are confirmed to exist, but the
 * binding exposes rootLayout alone.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class FormPanelBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public FormPanelBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    /**
     * Takes a view that is already inflated, so the caller owns inflation and attachment. v must
     * be a ConstraintLayout or the cast below throws ClassCastException, and all 28 IDs checked
     * below must exist under it.
     */
    public static FormPanelBinding bind(View v) {
        // id always holds the ID being checked, so after a break it names the child that was
        // missing.
        int id;
        // Labeled block used as a single exit: any failed lookup breaks out to the shared error
        // path after the block, so the throw is not repeated at each check.
        missingId: {
            // ViewBindings.findChildViewById searches the views under v for the ID; here the
            // result is only compared with null and never stored.
            id = R.id.view_d3;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.view_d4;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.second_layout;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.view_da;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.first_text;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.child_view;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.view_dd;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.view_112;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.view_113;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.view_162;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            // The cast sits partway through the checks, so a root that is not a ConstraintLayout
            // fails with ClassCastException only after the earlier IDs have been found.
            ConstraintLayout rootLayout = (ConstraintLayout) v;
            id = R.id.view_24e;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.view_3ad;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.name_502;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.apply_tx_industry;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.view_5f2;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.lottie_animation;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.view_600;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.content_601;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.et_602;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.view_603;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.view_776;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.view_778;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.shimmer_layout;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.view_77b;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.area_code_title;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.second_text_a6f;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.tv_title_a70;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.view_af4;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            // Reached only when every lookup in the block has succeeded.
            return new FormPanelBinding(rootLayout);
        }
        // Example: if view_600 is absent, the walk stops there, and the message is the prefix
        // below followed by that ID's full resource name (package, type and entry) from
        // getResourceName.
        String str = v.getResources().getResourceName(id);
        // Thrown as an unchecked exception, so callers are not forced to catch it; the layout file
        // and this ID list must stay in step or every bind fails.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
