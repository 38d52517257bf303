/*
 * Supplies a content lambda that, unless the change flags and the composer allow skipping, makes a
 * single z3.b call with the string from d_2.H for title_service_provider_info, styled by
 * AppTextStyles.labelStyle; it follows the same skip check as BasicInfoLambda1 but passes no
 * modifier.
 */
package com.lanvavio.zenvovan.view.company

import androidx.compose.foundation.layout.P_2
import androidx.compose.material3.z3
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.compose.ui.textStyle.AppTextStyles
import com.google.android.gms.internal.common.d_2

internal object BasicInfoLambda2 : Function3<P_2, Composer, Int, Unit> {
    override fun invoke(scope: P_2, composer: Composer, changed: Int) {
        val compose = composer

        // Nothing changed and the composer may skip: jump to the end of the group
        if (changed and 0x11 == 0x10 && (compose as ComposerImpl).B()) {
            (compose as ComposerImpl).W()
        } else {
            z3.b(
                d_2.H(compose, R.string.title_service_provider_info), null, 0L, 0L, null, 0L, null, 0L,
                0, false, 0, 0, AppTextStyles.labelStyle(compose), compose, 0, 0, 131070
            )
        }
    }
}
