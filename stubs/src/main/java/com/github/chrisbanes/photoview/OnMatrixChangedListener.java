/*
 * Stand-in for PhotoView 2.x (not served by any registry): the display-matrix listener of PhotoView.
 */
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
