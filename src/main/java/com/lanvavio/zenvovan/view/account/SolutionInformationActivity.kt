/*
 * Shows the member's order information screen from MemberViewModel. onCreate asks the view model
 * for the order info, then the Compose content reads orderInfoData.is_vip to choose between an
 * empty screen on white and OrderContent on the palette's darkBlue5. A loading panel follows
 * showLoadingOrNot, and each change of the toast message value reruns ShowMessageSuspendAction.
 */
package com.lanvavio.zenvovan.view.account

import account.OrderEmptyScreen
import account.OrderContent

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

import app.bear.colors.BearColorsPreviewKt

import com.lanvavio.zenvovan.view.base.BaseActivity
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel

import kotlinx.coroutines.CoroutineScope

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.cynolio.PanelSurface

class SolutionInformationActivity : BaseActivity() {
    val viewModelLazy = viewModel<MemberViewModel>()

    fun getViewModel(): MemberViewModel {
        return this.viewModelLazy.value
    }

    /** Shows the server's message (BaseViewModel's toast message); none shows nothing. */
    fun showApiMessage(message: String?) {
        if (!message.isNullOrEmpty()) showMessage(message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // With edge-to-edge on, the content draws behind the system bars; the systemBarsPadding of
        // both branches below keeps it clear of them.
        setupWindow(true)

        getViewModel().getOrderInfo()
        setContent {
            val activity = this@SolutionInformationActivity
            val is_vip = getViewModel().orderInfoData.is_vip
            val shape = RectangleShape

            if (!is_vip) {
                val modifier2 = Modifier.fillMaxSize().background(Color.White, shape).systemBarsPadding()
                OrderEmptyScreen(modifier2)
            } else {
                // The palette colour is taken as Compose's packed colour bits.
                val modifier = Modifier.fillMaxSize().background(Color(BearColorsPreviewKt.LocalBearColors.current.darkBlue5.toULong()), shape)
                    .systemBarsPadding()
                OrderContent(modifier, activity.getViewModel())
            }

            PanelSurface(visible = getViewModel().showLoadingOrNot)
            val value = activity.getViewModel().apiMessageData.toastMessage.value

            // remember keyed on the activity keeps one action object across recompositions.
            val rememberedValue = remember(activity) { ShowMessageSuspendAction(activity, null) }

            // Keyed on the message value, the effect restarts only when that value changes.
            @Suppress("UNCHECKED_CAST")
            LaunchedEffect(value, rememberedValue as suspend CoroutineScope.() -> Unit)
        }
    }
}
