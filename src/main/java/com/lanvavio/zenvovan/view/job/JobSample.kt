/*
 * Shows job content samples in a ViewPager2 with left and right arrows. The arrows are hidden on
 * the first and last page. A page callback records the selected position, and getCurrentContent
 * reads the matching sample text from sampleList.
 */
package com.lanvavio.zenvovan.view.job

import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobContentSampleData
import com.lanvavio.zenvovan.view.job.adapter.JobSampleAdapter

/**
 * 上班內容範例
 *
 * @property viewPager2 上班範例View
 */
class JobSample(
    private val viewPager2: ViewPager2,
    private val ivBottomSheetContextSampleLeft: ImageView,
    private val ivBottomSheetContextSampleRight: ImageView
) {
    private val itemFactory: JobSampleAdapter by lazy {
        JobSampleAdapter()
    }

    var sampleList: ArrayList<JobContentSampleData> = ArrayList()
    var currentPosition: Int = 0

    /**
     * Shows the samples in the pager, starting at the given page.
     */
    fun initItem(items: ArrayList<Any>, index: Int) {
        // Only JobContentSampleData entries are kept for content lookup, while the adapter
        // receives the full items list.
        sampleList = ArrayList(items.filterIsInstance<JobContentSampleData>())
        itemFactory.items = items
        viewPager2.adapter = itemFactory
        viewPager2.registerOnPageChangeCallback(OnListener())
        viewPager2.setCurrentItem(index, false)
    }

    fun getCurrentContent(): String {
        // Throws if the list is empty or the position is past its end.
        return sampleList[currentPosition].content
    }

    private inner class OnListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPosition = position

            // For three samples, page 0 hides the left arrow, page 2 hides the right one, and page
            // 1 shows both; with a single sample both are hidden.
            if (position == 0) ivBottomSheetContextSampleLeft.visibility = View.INVISIBLE
            else ivBottomSheetContextSampleLeft.visibility = View.VISIBLE

            if (position == sampleList.size - 1) ivBottomSheetContextSampleRight.visibility = View.INVISIBLE
            else ivBottomSheetContextSampleRight.visibility = View.VISIBLE

        }
    }
}
