/*
 * Inflates the recycler panel detached from its parent and binds its action button, an
 * XRecyclerView list and a container layout. Each lookup is checked in order, and a missing one
 * stops inflation with a NullPointerException naming its id. The constructor only stores what it
 * receives.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lanvavio.zenvovan.R;

public final class RecyclerPanelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button actionButton;
    public final XRecyclerView recyclerView;
    public final LinearLayout containerLayout;

    public RecyclerPanelBinding(
            ConstraintLayout root,
            Button actionButton,
            XRecyclerView recyclerView,
            LinearLayout containerLayout) {
        this.root = root;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.containerLayout = containerLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static RecyclerPanelBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent only supplies layout params and may be null; adding the root to a container is
        // left to the caller.
        View root = inflater.inflate(R.layout.recycler_panel, parent, false);

        Button actionButton = ViewBindings.findChildViewById(root, R.id.action_button_149);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(R.id.action_button_149));
        }

        // The view under recycler_view_59b must be an XRecyclerView, not just any RecyclerView, or
        // the assignment throws ClassCastException.
        XRecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.recycler_view_59b);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(R.id.recycler_view_59b));
        }

        LinearLayout containerLayout = ViewBindings.findChildViewById(root, R.id.list_container);
        if (containerLayout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(R.id.list_container));
        }

        // The root must be a ConstraintLayout; its cast runs after all three children are found.
        return new RecyclerPanelBinding((ConstraintLayout) root, actionButton, recyclerView, containerLayout);
    }
}
