/*
 * Maps the image, title, content and button views of three different generated bindings onto one
 * set of nullable references, then fills them from an EmptyPageType. showEmptyPage sets the image
 * and texts and wires the button to run retryTask at most once per assignment. retry builds that
 * task so each press counts an attempt and refetches, switching to RELOAD_OVER_THREE_TIMES at the
 * third. retryCount is only ever incremented here, so the count spans the holder's whole life.
 */
package empty.page

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.ui.binding.ButtonImageBinding
import app.ui.binding.ScrollBinding
import com.lanvavio.zenvovan.databinding.ViewEmptyPagePublicBinding
import callback.CallbackWrapper
import app.common.ViewUtils
import helper.EmptyStateHelper

class EmptyPageViewHolder {
    /**
     * The view that setContainerVisible shows or removes from layout.
     */
    private var rootLayout: ViewGroup? = null
    /**
     * Only the ScrollBinding constructor sets this; it stays null for the other two constructors.
     */
    var innerView: View? = null
    private var imageView: ImageView? = null
    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var actionButton: Button? = null

    /**
     * Only the ScrollBinding constructor sets this, so it is null for the other two constructors.
     */
    var container: LinearLayoutCompat? = null

    /**
     * title and button are cast, so this constructor needs them to be a TextView and a Button at
     * runtime.
     */
    constructor(view: ButtonImageBinding, ) {
        rootLayout = view.rootView
        imageView = view.imageView
        titleView = view.title as TextView
        contentView = view.subtitle
        actionButton = view.button as Button
    }

    /** The shared empty page include (view_empty_page_public): first text is the title. */
    constructor(view: ViewEmptyPagePublicBinding) {
        rootLayout = view.root
        imageView = view.imageView
        titleView = view.firstText
        contentView = view.secondText
        actionButton = view.button
    }

    @JvmOverloads
    constructor(
        emptyPageBinding: ScrollBinding, view: View? = null,
        marginTopInfoMarginSetting: TopInfoMarginSetting = TopInfoMarginSetting(),
    ) {
        rootLayout = emptyPageBinding.scrollView
        imageView = emptyPageBinding.imageView
        // ScrollBinding's names cross: its subtitleText is the title view (R.id.title_8ff), as
        // ButtonImageBinding's title.
        titleView = emptyPageBinding.subtitleText
        contentView = emptyPageBinding.titleText
        actionButton = emptyPageBinding.button
        container = emptyPageBinding.contentLayout
        this.innerView = view
        // With no extra view, the container is hidden, leaving only the image, texts and button.
        if (view == null) {
            container?.let {
                ViewUtils.setVisible(it, false)
            }
        } else {
            val params = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // All four margins come from the margin setting.
                this.setMargins(
                    EmptyStateHelper.dpToPx(marginTopInfoMarginSetting.marginStartDp),
                    EmptyStateHelper.dpToPx(marginTopInfoMarginSetting.marginTopDp),
                    EmptyStateHelper.dpToPx(marginTopInfoMarginSetting.marginEndDp),
                    EmptyStateHelper.dpToPx(marginTopInfoMarginSetting.marginBottomDp)
                )
            }
            // Index 0 places the view above any existing children of contentLayout.
            container?.addView(view, 0, params)
        }
    }

    /**
     * Counts button presses after retry, not calls to retry.
     */
    private var retryCount: Int = 0
    var retryTask: EmptyPageCallback? = null

    /**
     * Trace: the first call shows NETWORK_CONNECT_FAILED; a press raises the count to 1 and
     * fetches. If the fetch fails and retry is called again, a press raises it to 2. On the third
     * press the count reaches 3, RELOAD_OVER_THREE_TIMES is shown and then the fetch runs; any
     * later retry call takes the limit branch.
     */
    fun retry(context: Context,  fetchApi: () -> Unit) {
        // After three reload attempts, stop offering another retry here
        if (retryCount >= 3) {
            EmptyStateHelper.onRetryLimitReached(this, context)
            return
        } else {
            showEmptyPage(EmptyPageType.NETWORK_CONNECT_FAILED)
            retryTask = CallbackWrapper(object : EmptyPageCallback {
                override fun onRetry() {
                    ++retryCount
                    // Once the limit is reached the page is switched before fetchApi runs, so a
                    // successful fetch can replace it and a failed one can call retry again.
                    if (retryCount >= 3) showEmptyPage(EmptyPageType.RELOAD_OVER_THREE_TIMES)
                    fetchApi()
                }
            })
        }
    }

    fun showEmptyPage(enumEmptyPage: EmptyPageType) {
        bindContent(enumEmptyPage.title, enumEmptyPage.imgRes, enumEmptyPage.content, enumEmptyPage.button)

        // The listener is reinstalled on every call. Clearing retryTask after the press means a
        // second press does nothing until a new task is assigned.
        actionButton?.setOnClickListener {
            retryTask?.onRetry()

            retryTask = null
        }
    }

    /**
     * 綁定資料同時更新UI
     */
    private fun bindContent(title: String, imageRes: Int, content: String, button: String) {
        imageView?.setImageResource(imageRes)

        titleView?.let {
            it.text = title
        }

        contentView?.let {
            it.text = content
        }

        // INVISIBLE rather than GONE keeps the button's space, so the layout height stays the same
        // whether or not an entry has a button.
        if (button.isNotEmpty()) {
            actionButton?.visibility = View.VISIBLE
            actionButton?.text = button
        } else {
            actionButton?.visibility = View.INVISIBLE
        }
    }

    /**
     * GONE also removes the root's space from the parent layout.
     */
    fun setContainerVisible(visible: Boolean) {
        rootLayout?.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    /**
     * Values are in dp and are converted by EmptyStateHelper.dpToPx in the ScrollBinding
     * constructor; the zero defaults add no margin.
     */
    data class TopInfoMarginSetting(
        val marginStartDp: Int = 0,
        val marginTopDp: Int = 0,
        val marginEndDp: Int = 0,
        val marginBottomDp: Int = 0
    )
}
