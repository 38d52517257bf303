/*
 * Stand-in for PhotoView 2.x (not served by any registry): the scale listener of PhotoView.
 */
package com.github.chrisbanes.photoview;

public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
