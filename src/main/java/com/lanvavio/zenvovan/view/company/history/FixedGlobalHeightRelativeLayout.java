/*
 * Forces its measured height to the shared fixedHeight pixel value, while laying out children like
 * a plain RelativeLayout.
 */
package com.lanvavio.zenvovan.view.company.history;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.LinkedHashMap;

/**
 * (Basically RelativeLayout) However, its height will be fixed to [fixedHeight] px globally.
 */
public final class FixedGlobalHeightRelativeLayout extends RelativeLayout {

  /**
   * This is static, so every instance reads it on each measure pass, and changing it affects later
   * measurements of all such layouts.
   */
  public static int fixedHeight = 1;

  public FixedGlobalHeightRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    new LinkedHashMap<>();
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // EXACTLY ignores the parent's height constraint; width passes through unchanged, so
    // fixedHeight 300 yields a 300px-tall layout.
    int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(fixedHeight, MeasureSpec.EXACTLY);
    super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
  }

}
