/*
 * Image span that holds its drawable only through a weak reference and fetches it again from
 * getDrawable when that reference is unset or cleared. It draws the image centered vertically in
 * the line. getSize reports the paint's own font metrics, so the image does not change the line
 * height.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public final class WeakImageSpan extends ImageSpan {
    public WeakReference<Drawable> imageRef;

    public WeakImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = null;
        if (this.imageRef != null) {
            drawable = this.imageRef.get();
        }

        if (drawable == null) {
            drawable = this.getDrawable();
            this.imageRef = new WeakReference<>(drawable);
        }

        // The save/restore pair confines the translation to this draw. The offset uses integer
        // halves: top 0, bottom 40 and intrinsic height 20 give a y offset of 20 - 10 = 10.
        canvas.save();
        // Center the drawable vertically between top and bottom
        canvas.translate(x, (top + bottom) / 2 - drawable.getIntrinsicHeight() / 2);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = null;
        if (this.imageRef != null) {
            drawable = this.imageRef.get();
        }

        if (drawable == null) {
            drawable = this.getDrawable();
            this.imageRef = new WeakReference<>(drawable);
        }

        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            fm.ascent = fmPaint.ascent;
            fm.descent = fmPaint.descent;
            fm.top = fmPaint.top;
            fm.bottom = fmPaint.bottom;
        }

        // The reported width is the bounds' right edge; bounds from 0 to 48 give 48.
        return rect.right;
    }
}
