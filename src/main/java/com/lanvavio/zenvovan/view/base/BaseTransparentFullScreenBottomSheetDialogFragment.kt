/*
 * Bottom sheet base whose sheet spans the full system display height and cannot be dragged, using
 * a transparent-system-bar theme.
 */
package com.lanvavio.zenvovan.view.base

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBottomSheet

abstract class BaseTransparentFullScreenBottomSheetDialogFragment<T: ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> T
) : BaseBottomSheet<T>(
    inflateBinding = inflate,
    sheetHeight = Resources.getSystem().displayMetrics.heightPixels,
    isDraggable = false
) {
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate, before the dialog is created, so the theme applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_App_TransparentSystemBar)
    }
}
