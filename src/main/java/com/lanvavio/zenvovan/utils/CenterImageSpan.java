/*
 * An ImageSpan that draws its drawable vertically centered in the line. draw and getSize share a
 * weakly held drawable cache and fetch again from getDrawable whenever it is empty or has been
 * cleared.
 */
package com.lanvavio.zenvovan.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CenterImageSpan extends ImageSpan {

  public CenterImageSpan(Context context, int imageId) {
    super(context, imageId);
  }

  @Override
  public final void draw(Canvas canvas, CharSequence text, int start, int end, float left, int top, int y, int bottom,
      Paint paint) {
    Drawable b = null;
    if (cachedDrawable != null) b = (Drawable) cachedDrawable.get();
    if (b == null) {
      b = getDrawable();
      cachedDrawable = new WeakReference(b);
    }

    canvas.save();
    // Example: with top 0, bottom 60 and a drawable 40 pixels tall, 30 - 20 = 10, which leaves 10
    // pixels above the image and 10 below.
    int transY = (top + bottom) / 2 - b.getIntrinsicHeight() / 2;
    canvas.translate(left, transY);
    b.draw(canvas);
    canvas.restore();
  }

  @Override
  public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
    Drawable b = null;
    if (cachedDrawable != null) b = (Drawable) cachedDrawable.get();
    if (b == null) {
      b = getDrawable();
      cachedDrawable = new WeakReference(b);
    }

    Rect bounds = b.getBounds();
    if (fm != null) {
      // Copying the paint's own metrics keeps the line height that of the text, so a tall image
      // does not enlarge the line.
      Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
      fm.ascent = pfm.ascent;
      fm.descent = pfm.descent;
      fm.top = pfm.top;
      fm.bottom = pfm.bottom;
    }

    // The span's width is the drawable's right bound, so a drawable whose bounds end at 48
    // reserves 48 pixels.
    return bounds.right;
  }

  public WeakReference cachedDrawable;
}
