/*
 * Extends Material's BottomSheetBehavior to pass slide offsets to one settable callback. Its
 * (Context, AttributeSet) constructor lets a layout name it as a behaviour.
 */
package com.lanvavio.zenvovan.utils.bottomSheetControl

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The register screen's bottom-sheet behaviour: Material's BottomSheetBehavior whose slides are
 * told to [callback].
 */
class BottomSheetBehaviorControl<V : View>(context: Context, attrs: AttributeSet?) :
    BottomSheetBehavior<V>(context, attrs) {

    var callback: BottomSheetCallback? = null

    init {
        // This listener is registered once at construction and reads callback on every slide, so
        // callback can be set later. While callback is null, slides are dropped, and state changes
        // are ignored.
        addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                callback?.onSheetSlide(bottomSheet, slideOffset)
            }
        })
    }

    abstract class BottomSheetCallback {
        abstract fun onSheetSlide(sheet: View, slideOffset: Float)
    }
}
