/*
 * Holds a big banner view binding and an AlertDialog, with no methods.
 */
package com.lanvavio.zenvovan.utils.customDialog;

import android.app.AlertDialog;

import com.lanvavio.zenvovan.databinding.FragmentJobBigBannerBinding;

public final class CustomJobBigBannerDialog {

    public FragmentJobBigBannerBinding binding;
    public AlertDialog alertDialog;
}
