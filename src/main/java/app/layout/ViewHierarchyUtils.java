/*
 * Helpers that connect layout nodes to the Android views hosting them. One checks ancestry between
 * two views, one moves a node's bounds from an embedded view's screen position into a host view's
 * coordinates, and one looks up a modifier node's interop view.
 */
package app.layout;

import app.buffer.NodeLookup;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import app.geometry.BoundsRect;
import app.settings.BoundedNode;

public final class ViewHierarchyUtils {
    /**
     * Walks up from view2's parent and returns true once an ancestor equals view's parent, so a
     * sibling of view also counts. If view has no parent, no ancestor matches and the result is
     * false.
     */
    public static final boolean isDescendantOfParent(View view, View view2) {
        ViewParent parent = view2.getParent();
        while (parent != null) {
            if (parent == view.getParent()) {
                return true;
            }
            parent = parent.getParent();
        }
        return false;
    }

    /**
     * Each edge is shifted by the embedded view's screen offset minus the host's. For example,
     * left 10 with the embedded view at x 100 and the host at x 40 gives 70. The bounds value is
     * cast to int first, dropping any fraction.
     */
    public static final Rect getBoundsRelativeTo(BoundedNode node, View embeddedView, View hostContentView) {
        int[] embeddedLocation = {0, 0};
        embeddedView.getLocationOnScreen(embeddedLocation);
        int[] hostLocation = {0, 0};
        hostContentView.getLocationOnScreen(hostLocation);
        BoundsRect bounds = node.getBounds();
        // Both screen positions are read before this check, so null bounds still trigger both
        // lookups and then return null.
        if (bounds == null) {
            return null;
        }
        return new Rect((int) bounds.left + embeddedLocation[0] - hostLocation[0], (int) bounds.top + embeddedLocation[1] - hostLocation[1], (int) bounds.right + embeddedLocation[0] - hostLocation[0], (int) bounds.bottom + embeddedLocation[1] - hostLocation[1]);
    }

    public static final View getInteropView(androidx.compose.ui.d_2.c_2 modifierNode) {
        // Throws IllegalStateException when the element has no factory holder or the holder
        // returns no view.
        InteropViewFactoryHolder interopViewFactoryHolder = NodeLookup.requireLayoutElement(modifierNode.e).interopViewFactoryHolder;
        View interopView = interopViewFactoryHolder != null ? interopViewFactoryHolder.getInteropView() : null;
        if (interopView != null) {
            return interopView;
        }
        throw new IllegalStateException("Could not fetch interop view");
    }
}
