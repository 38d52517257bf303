/*
 * RelativeLayout that measures itself with the width spec in place of the height spec, so its
 * height follows the width constraint.
 */
package android.chico.android.image.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height constraint is ignored: with an exact width of 300px, the height also
        // resolves to 300px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
