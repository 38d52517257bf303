/*
 * Layout helpers for views embedded in a layout tree. One is a scroll connection that takes part
 * in nested scrolling without consuming anything. The other places a view at its node's position
 * in the root.
 */
package app.layout;

import app.buffer.LayoutElement;
import app.coroutines.ResumeHandle;
import app.scroll.ScrollConnection;
import app.unit.PackedVelocity;

public final class ViewLayoutUtils {
    /**
     * Each scroll callback reports 0L consumed and each fling reports a zero PackedVelocity, so
     * this connection claims none of any scroll or fling.
     */
    public static final ScrollConnection emptyMeasurer = new ScrollConnection() {
        @Override
        public long onPostScroll(long consumed, long available, int source) {
            return 0L;
        }

        @Override
        public Object onPostFling(long consumed, long available, ResumeHandle continuation) {
            return new PackedVelocity(0L);
        }

        @Override
        public Object onPreFling(long available, ResumeHandle continuation) {
            return new PackedVelocity(0L);
        }

        @Override
        public long onPreScroll(int source, long available) {
            return 0L;
        }
    };

    public static final void layoutView(LayoutTarget layoutTarget, LayoutElement layoutNode) {
        // The node's local origin, 0L, is mapped into root coordinates, so the view lands where
        // the node sits in the root.
        long positionInRoot = layoutNode.chain.outerCoordinator.localToRoot(0L);
        // x and y are packed as float bits in the high and low 32 bits
        int x = Math.round(Float.intBitsToFloat((int) (positionInRoot >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (positionInRoot & 0xffffffffL)));
        // Math.round takes each coordinate to the nearest int, so x 12.6 becomes 13. With a
        // measured width of 200, the right edge is then 213.
        layoutTarget.layout(x, y, layoutTarget.getMeasuredWidth() + x, layoutTarget.getMeasuredHeight() + y);
    }
}
