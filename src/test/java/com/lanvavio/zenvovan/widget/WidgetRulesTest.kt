/*
 * Robolectric tests that drive the list, tab, banner and dialog widgets through clicks or
 * scroll-state changes and check what they show and what their callbacks record. Each test builds
 * its widget on the application context, except the dialog test, which uses an activity. The
 * paging test sizes the list with layOut and fills it with Rows, so which rows are on screen can
 * be worked out. The banner and dialog tests wait two seconds before clicking.
 */
package com.lanvavio.zenvovan.widget

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.ui.binding.ShimmerListBinding
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.utils.customDialog.CustomCheckDialog
import com.lanvavio.zenvovan.utils.customDialog.DialogCallBack
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import com.lanvavio.zenvovan.utils.customView.adbanner.AdBannerWithImg
import com.lanvavio.zenvovan.view.main.NumberTechTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Rules of the list widgets the talent and job lists rest on.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetRulesTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun shimmerListFindsItsViewsWithTheNestedHeaderAndLicenceCard() {
        val binding = ShimmerListBinding.inflate(LayoutInflater.from(context), FrameLayout(context))

        // Comparing the runtime class, not using an instanceof check, also fails if the view is a
        // subclass of XRecyclerView.
        assertEquals(XRecyclerView::class.java, binding.listView.javaClass)
        // the licence card's root stands both as hintView and as tipLayout
        assertSame(binding.cardBinding.hintView, binding.cardBinding.tipLayout)
        // getRootView walks up the parents, so this holds only if the FrameLayout passed as parent
        // did not become the root's parent.
        assertSame(binding.root, binding.listView.rootView)
    }

    @Test
    fun tabRowReportsTheTappedChild() {
        // NumberTechTab is built through its (Context, AttributeSet) constructor, so an empty
        // attribute set is enough.
        val attrs = Robolectric.buildAttributeSet().build()
        val tabs = NumberTechTab(context, attrs)
        val second = TextView(context)
        tabs.addView(TextView(context))
        tabs.addView(second)
        var selected: View? = null
        tabs.itemSelectListener = object : NumberTechTab.ItemSelectListener {
            override fun onItemSelected(v: View) {
                selected = v
            }
        }

        // The second child is the one clicked, so a listener that always reported the first child
        // would fail.
        second.performClick()

        assertSame(second, selected)
    }

    @Test
    fun listAsksForTheNextPageOnceUntilThePageArrives() {
        // Thirty 50-pixel rows in a view 200 pixels high: only four fit, so row 29 is far below
        // the first screen.
        val list = XRecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = Rows(30)
        var pages = 0
        list.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {}
            override fun onLoadMore() {
                pages++
            }
        })
        layOut(list)
        list.scrollToPosition(29)
        // A second layout pass is needed because scrollToPosition takes effect at the next layout.
        layOut(list)

        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        // The second idle report comes while the first page is still pending, so only one request
        // is counted.
        assertEquals(1, pages)

        // Completing the load allows requests again, so the next idle report raises the count to
        // 2.
        list.loadMoreComplete()
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        assertEquals(2, pages)

        // the last page: no further request until a refresh
        list.setNoMore(true)
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        assertEquals(2, pages)
    }

    @Test
    fun adBannerShowsTheAdItIsGivenAndReportsItsLink() {
        val banner = AdBannerWithImg(context, Robolectric.buildAttributeSet().build())
        var opened: String? = null
        banner.setClickAction { opened = it }

        banner.setAdBannerInfo(AdBannerWithImg.ImgAdBanner("標題", "內容", "查看", "https://ad.example/1"))
        SystemClock.sleep(2000) // past the one-second guard against double clicks
        // The click goes to the banner's first child, not to the banner view itself.
        banner.getChildAt(0).performClick()

        assertEquals("標題", banner.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals("內容", banner.findViewById<TextView>(R.id.tv_content)!!.text.toString())
        // The callback receives the fourth constructor argument.
        assertEquals("https://ad.example/1", opened)
    }

    @Test
    fun checkDialogGivesItsStyleTheButtonsAndSendsTheTypedFolderName() {
        // The dialog is built on a created and started activity rather than on the application
        // context.
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        val dialog = CustomCheckDialog(activity, object : DialogCallBack {
            override fun onConfirm() { events += "confirm" }
            override fun onCancel() { events += "cancel" }
            override fun onError(code: Int, title: String, content: String) {}
            override fun onInput(input: String) { events += "input:$input" }
        }, DialogStyle.CREATE_COLLECT_FOLDER).createDialog()
        dialog.show()

        // The CREATE_COLLECT_FOLDER style sets the labels of third_text and fourth_text.
        assertEquals("新增", dialog.findViewById<TextView>(R.id.third_text)!!.text.toString())
        assertEquals("取消", dialog.findViewById<TextView>(R.id.fourth_text)!!.text.toString())
        dialog.findViewById<TextView>(R.id.edit_text_3a2)!!.text = "設計人才"
        SystemClock.sleep(2000) // past the one-second guard against double clicks
        dialog.findViewById<View>(R.id.third_text)!!.performClick()

        // Only the typed text is recorded: this click neither confirms nor cancels.
        assertEquals(listOf("input:設計人才"), events)
        // The same click also dismisses the dialog.
        assertEquals(false, dialog.isShowing)
    }

    /**
     * Measuring with EXACTLY specs and then laying out at the same 300×200 bounds gives the view a
     * real size without a window. The list needs that size before it places any rows.
     */
    private fun layOut(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
        )
        view.layout(0, 0, 300, 200)
    }

    /**
     * Only the row count and the row size matter here. Each row is a blank 300×50 view, and
     * binding does nothing.
     */
    private class Rows(private val count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(300, 50) }
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

        override fun getItemCount() = count
    }
}
