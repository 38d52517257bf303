/*
 * Opens a permission-request dialog on a CompanyVerifyActivity. It passes the caller's message and
 * the REQUEST_PERMISSION style to CustomCheckDialog's companion helper.
 */
package com.lanvavio.zenvovan.utils;

import common.FragmentLazyInitializer;

import com.lanvavio.zenvovan.utils.customDialog.CustomCheckDialog;
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle;
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity;

public final class PermissionUtils {

    public static final PermissionUtils INSTANCE = new PermissionUtils();

    private PermissionUtils() {
    }

    public static void requestPermission(CompanyVerifyActivity activity, String message){

        // The remaining arguments are fixed: two nulls, false, a FragmentLazyInitializer built
        // from the activity with 18, and 106. Their meaning is set by showCustomCheckDialog's
        // parameters.
        CustomCheckDialog.Companion.showCustomCheckDialog(
                CustomCheckDialog.companionInstance,
                activity,
                DialogStyle.REQUEST_PERMISSION,
                null,
                message,
                false,
                new FragmentLazyInitializer(activity, 18),
                null,
                106
        );
    }
}
