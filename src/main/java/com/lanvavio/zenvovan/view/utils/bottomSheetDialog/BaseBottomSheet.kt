/*
 * Base fragment for bottom sheets whose content comes from a ViewBinding inflater lambda supplied
 * by the subclass. onCreateView inflates into binding, onViewCreated calls the subclass's
 * initViews and then sizes and configures the Material sheet container, and onDestroyView clears
 * binding, so binding is non-null only between those callbacks. Both view callbacks are final, so
 * initViews is the subclass's only hook into view setup. The companion applySheetStyle is
 * separate; it needs the fragment's context and dialog, and layers two colors behind the window
 * while choosing status and navigation bar icon appearance.
 */
package com.lanvavio.zenvovan.view.utils.bottomSheetDialog

import androidx.viewbinding.ViewBinding

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat

import com.lanvavio.zenvovan.R
import app.messages.actions.BottomSheetExpandOnShowListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheet<VB : ViewBinding>(
    private val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val sheetWidth: Int = (Resources.getSystem().displayMetrics.widthPixels),
    private val sheetHeight: Int = (Resources.getSystem().displayMetrics.heightPixels * 0.8).toInt(),
    private val cancelable: Boolean = false,
    private val skipCollapsed: Boolean = true,
    private val isDraggable: Boolean = true,
    sheetTag: String? = null
) : BottomSheetDialogFragment() {

    var binding: VB? = null

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null  // 释放 V 引用
        super.onDestroyView() // 确保调用父类的 onDestroyView
    }

    abstract fun initViews()

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        // If the dialog is not a BottomSheetDialog or has no design_bottom_sheet view, none of the
        // steps below run, including the isCancelable assignment.
        val dialogB = (dialog as? BottomSheetDialog)
        val bottomSheet = dialogB?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val sheetBehavior = BottomSheetBehavior.from(it)
            isCancelable = cancelable

            // Width and height are written into the container's existing layout params; if it has
            // none, its size stays unchanged.
            it.layoutParams?.height = sheetHeight
            it.layoutParams?.width = sheetWidth
            it.background = it.context.getDrawable(R.color.hw_color_bts_dialog_shadow)
            dialog?.setOnShowListener(BottomSheetExpandOnShowListener(sheetBehavior))
            sheetBehavior.skipCollapsed = skipCollapsed
            sheetBehavior.isDraggable = isDraggable
        }
    }

    companion object {
        @JvmStatic
        fun applySheetStyle(sheet: BaseBottomSheet<*>) {
            val context = sheet.context ?: return
            val layers = arrayOf<Drawable>(
                ColorDrawable(ContextCompat.getColor(context, R.color.hw_color_bts_dialog_shadow)),
                ColorDrawable(ContextCompat.getColor(context, R.color.hw_color_bts_dialog_top_corner))
            )

            val layerDrawable = LayerDrawable(layers).apply {
                // 设置边距
                setLayerInset(0, 0, 0, 0, 0)  // 背景铺满
                // The second layer's top inset is 75% of the display height, so on a 2000 px
                // screen it starts at 1500 px and only the shadow color shows above it.
                setLayerInset(1, 0, (sheet.resources.displayMetrics.heightPixels * 0.75).toInt(), 0, 0)  // 第二层从屏幕高度75%处开始
            }

            sheet.dialog?.window?.apply {
                decorView.run {
                    WindowInsetsControllerCompat(this@apply, this).apply {
                        isAppearanceLightNavigationBars = false
                        val statusIconColor = ContextCompat.getColor(context, R.color.hw_color_bts_dialog_top_corner)
                        // Light status bars (dark icons) are requested only when the top-corner
                        // color's luminance is above 0.5.
                        isAppearanceLightStatusBars = ColorUtils.calculateLuminance(statusIconColor) > 0.5
                    }
                }
                setBackgroundDrawable(layerDrawable)
            }
        }
    }

}
