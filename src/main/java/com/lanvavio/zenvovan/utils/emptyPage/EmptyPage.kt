/*
 * Fills an empty-or-error placeholder (icon, title, content text and action button) from an
 * EnumEmptyPage entry. The views come from one of three constructors: an empty-page binding,
 * separately passed views, or a scroll binding that can also put a banner at the top of its
 * content layout. showState writes the content and wires the button to whatever callBack holds at
 * click time, so showRetryableError can install its retry callback right after calling it. Every
 * view is nullable, and each write is skipped when its view is absent.
 */
package com.lanvavio.zenvovan.utils.emptyPage

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import callback.ActionCallback
import com.lanvavio.zenvovan.databinding.ViewEmptyPagePublicBinding
import com.lanvavio.zenvovan.databinding.ViewEmptyScrollPageWithBannerPublicBinding
import helper.EmptyStateHelper
import app.common.ViewUtils

class EmptyPage() {
    var rootView: View? = null
    var ivIcon: ImageView? = null
    var tvTitle: TextView? = null
    var tvContent: TextView? = null
    var actionButton: Button? = null
    var banner: View? = null
    private var contentLayout: LinearLayoutCompat? = null

    /**
     * The binding's secondText becomes the title and firstText the content.
     */
    constructor(view: ViewEmptyPagePublicBinding) : this() {
        rootView = view.root
        ivIcon = view.imageView
        tvTitle = view.secondText
        tvContent = view.firstText
        actionButton = view.button
    }

    constructor(
        rootView: View, ivIcon: ImageView, tvTitle: TextView, tvContent: TextView,
        actionButton: Button, banner: View? = null,
    ) : this() {
        this.rootView = rootView
        this.ivIcon = ivIcon
        this.tvTitle = tvTitle
        this.tvContent = tvContent
        this.actionButton = actionButton
        this.banner = banner
    }

    constructor(
        rootView: ViewEmptyScrollPageWithBannerPublicBinding, banner: View? = null,
        topInfoMarginSetting: TopInfoMarginSetting = TopInfoMarginSetting(),
    ) : this() {
        this.rootView = rootView.root
        ivIcon = rootView.imageView
        tvTitle = rootView.secondText
        tvContent = rootView.firstText
        actionButton = rootView.button
        contentLayout = rootView.linearLayout
        this.banner = banner

        //若沒設定頂部區塊則隱藏
        if (banner == null) {
            contentLayout?.let { ViewUtils.setVisible(it, false) }
        } else {
            //把設定的頂部區塊放入最上方
            val params = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            ).apply {
                // Margins are given in dp and converted to pixels; with the default
                // TopInfoMarginSetting all four are 0.
                setMargins(
                    EmptyStateHelper.dpToPx(topInfoMarginSetting.marginStartDp),
                    EmptyStateHelper.dpToPx(topInfoMarginSetting.marginTopDp),
                    EmptyStateHelper.dpToPx(topInfoMarginSetting.marginEndDp),
                    EmptyStateHelper.dpToPx(topInfoMarginSetting.marginBottomDp)
                )
            }
            // Index 0 places the banner before any existing children of the content layout.
            contentLayout?.addView(banner, 0, params)
        }
    }

    var callBack: ActionCallback? = null
    /**
     * Counts clicks on the retry button installed by showRetryableError.
     */
    private var retryCount = 0

    fun showState(enumEmptyPage: EnumEmptyPage) {
        setContent(
            enumEmptyPage.imgRes,
            enumEmptyPage.title,
            enumEmptyPage.content,
            enumEmptyPage.button
        )
        // The listener reads callBack when clicked, so a callback set after this call still takes
        // effect; with a null callBack a click does nothing.
        actionButton?.run {
            setOnClickListener {
                callBack?.onAction()
            }
        }
    }

    fun showRetryableError(context: Context, retry: () -> Unit) {
        // Example: the first calls each show the network-failure state, and each button click
        // bumps retryCount before running retry; after three such clicks retryCount is 3, so the
        // next call shows the error dialog instead.
        if (retryCount < 3) {
            showState(EnumEmptyPage.NETWORK_CONNECT_FAILED)
            setCallBack {
                retryCount += 1
                retry()
            }
        } else {
            EmptyStateHelper.showErrorDialog(this, context)
        }
    }

    private fun setCallBack(action: () -> Unit) {
        callBack = object : ActionCallback {
            override fun onAction() {
                action.invoke()
            }
        }
    }

    /**
     * 將畫面內容進行賦值
     */
    private fun setContent(imgRes: Int, title: String, content: String, button: String) {
        ivIcon?.setImageResource(imgRes)
        tvTitle?.text = title
        tvContent?.text = content

        //無字的狀況隱藏按鈕
        if (button.isNotEmpty()) {
            actionButton?.run {
                visibility = View.VISIBLE
                text = button
            }
        } else {
            actionButton?.run {
                // INVISIBLE keeps the button's space in the layout, unlike GONE.
                visibility = View.INVISIBLE
            }
        }
    }

    //是否顯示
    fun setVisible(isVisible:Boolean){
        rootView?.run {
            // GONE also drops the page's space from the layout when hidden.
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Margins, in dp, around a banner added by the scroll-binding constructor.
     */
    data class TopInfoMarginSetting(
        val marginStartDp: Int = 0,
        val marginTopDp: Int = 0,
        val marginEndDp: Int = 0,
        val marginBottomDp: Int = 0
    )
}
