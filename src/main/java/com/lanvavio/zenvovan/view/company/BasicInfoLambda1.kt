/*
 * Supplies a content lambda with two z3.b calls, each given a string obtained through d_2.H for a
 * resource id and the style from AppTextStyles.labelStyle; when the change flags and the composer
 * allow skipping, neither call runs.
 */
package com.lanvavio.zenvovan.view.company

import androidx.compose.foundation.layout.E_2
import androidx.compose.foundation.layout.P_2
import androidx.compose.material3.z3
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.compose.ui.Utils.SizeUtils
import com.lanvavio.zenvovan.compose.ui.textStyle.AppTextStyles
import com.google.android.gms.internal.common.d_2

internal object BasicInfoLambda1 : Function3<P_2, Composer, Int, Unit> {
    override fun invoke(scope: P_2, composer: Composer, changed: Int) {
        val compose = composer

        // Nothing changed and the composer may skip: jump to the end of the group
        if (changed and 0x11 == 0x10 && (compose as ComposerImpl).B()) {
            (compose as ComposerImpl).W()
        } else {
            z3.b(
                d_2.H(compose, R.string.title_what_service_provides), null, 0L, 0L, null, 0L, null, 0L,
                0, false, 0, 0, AppTextStyles.labelStyle(compose), compose, 0, 0, 131070
            )
            // Only the second call gets a modifier, built from Modifier.d with 18.5 passed through
            // SizeUtils.scaledDp; the first call passes null in that slot.
            val modifier = E_2.q(Modifier.d, SizeUtils.scaledDp(18.5, compose), 0.0f, 2)
            z3.b(
                d_2.H(compose, R.string.title_tell_more), modifier, 0L, 0L, null, 0L, null, 0L,
                0, false, 0, 0, AppTextStyles.labelStyle(compose), compose, 0, 0, 131068
            )
        }
    }


}
