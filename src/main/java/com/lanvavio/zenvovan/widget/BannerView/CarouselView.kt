/*
 * Shows a list of ads in a pager sized from styled attributes, auto-scrolls it with a
 * java.util.Timer and pushes ad ids into impressionSubject for impression tracking. setItems
 * copies the ads into list, installs an AdPagerAdapter, emits the first ad's id once and restarts
 * the timer. After that, trackCurrentImpression emits the id of whichever ad is current. The
 * firstTimeImpression flag links the two, so no per-page impression is sent before the first one.
 * CarouselAutoScrollTask and CarouselPageChangeListener receive this view to step and follow the
 * pages.
 */
package com.lanvavio.zenvovan.widget.BannerView

import app.ads.pager.AdPagerAdapter
import app.ads.pager.CarouselPageChangeListener
import app.ads.pager.CarouselAutoScrollTask
import account.AdClickHandler
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.lanvavio.zenvovan.R
import com.lanvavio.service_talent_android.dto.response.Ads
import styleable.CustomSelectionStyleable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class CarouselView constructor(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs, 0) {
    @JvmField
    val viewPager: WrapContentViewPager?

    /** The ad index the pager last showed (CarouselPageChangeListener). */
    @JvmField
    var position = 0
    private var autoScrollTimer: Timer? = null
    private var firstTimeImpression = false
    /**
     * Callers holding this reference see new items, because setItems clears and refills the list
     * instead of replacing it.
     */
    val list: MutableList<Ads> by lazy { ArrayList<Ads>() }

    /** Interval in milliseconds between auto-scrolls. */
    private var autoScrollInterval: Int = 0

    private var defaultHeight = 0

    private var aspectRatio = 0f

    @JvmField
    val impressionSubject = PublishSubject.create<String>()

    private var autoPlayEnabled = true

    init {
        if (attrs != null) {
            // Indices into the carousel styleable array
            context.obtainStyledAttributes(attrs, CustomSelectionStyleable.carouselView).apply {
                // The interval defaults to 3000 ms when the attribute is absent; when attrs is
                // null the field stays 0.
                autoScrollInterval = getInteger(4, 3000)
                getDimensionPixelSize(3, 0)
                getDimensionPixelSize(2, 5)
                defaultHeight =
                    getDimensionPixelSize(1, 0)
                aspectRatio = getFloat(0, 0f)
                getBoolean(5, false)
                recycle()
            }
        }
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.view_carousel, this)
        viewPager = findViewById<WrapContentViewPager>(R.id.viewPager)

        if (aspectRatio > 0f) {
            // Height follows screen width: a 1080 px display with aspectRatio 0.5 gives
            // round(540.0) = 540 px, and a ratio small enough to round to 0 falls back to
            // defaultHeight.
            var h = Math.round(getDisplayMetrics().widthPixels * aspectRatio)
            if (h <= 0) h = defaultHeight
            viewPager?.apply {
                layoutParams.height = h
                setFitAspectRatio(true)
            }
        } else {
            // Without a ratio, the pager wraps its first page or caps its height at defaultHeight.
            viewPager?.setDefaultHeight(defaultHeight)
        }

        viewPager?.addOnPageChangeListener(CarouselPageChangeListener(this))
        viewPager?.setOnTouchListener(object : WrapContentViewPager.TouchListener{
            override fun onTouch(view: View, ev: MotionEvent): Boolean {
                //当手指按到 ViewPager 时（或手指在 ViewPager 上滑动时），停止自动滚动页面
                return if (ev.action == MotionEvent.ACTION_DOWN) {
                    autoScrollTask?.cancel()
                    autoScrollTask = null
                    autoScrollTimer?.cancel()
                    autoScrollTimer = null
                    false
                } else if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
                    //当抬起手指时（或手指离开 ViewPager 时），又开始自动滚动页面
                    val interval = (if (autoScrollInterval > 0) autoScrollInterval else 3000).toLong()
                    autoScrollTask = MyTimerTask()
                    // The previous Timer is cancelled before a new one is created on each release.
                    autoScrollTimer?.cancel()
                    autoScrollTimer = Timer()
                    autoScrollTimer?.schedule(
                        if (list.isEmpty()) autoScrollTask else CarouselAutoScrollTask(this@CarouselView),
                        interval,
                        interval
                    )
                    false
                } else {
                    false
                }
            }
        })
    }

    private fun getDisplayMetrics(): DisplayMetrics {
        return context.resources.displayMetrics
    }

    private var autoScrollTask: MyTimerTask? = null

    internal inner class MyTimerTask : TimerTask() {
        override fun run() {

        }
    }

    fun trackCurrentImpression() {
        if (list.isNullOrEmpty()) return
        if (!firstTimeImpression) return
        // The modulo keeps the index inside list when the pager has more pages than ads; for
        // example, currentItem 7 with 3 ads reads list[1].
        val currentPosition = (viewPager?.currentItem ?: 0) % list.size
        val currentAdId: Int? = list[currentPosition].a_id
        // A null a_id is sent as the text "null", since Kotlin's toString on a null reference
        // yields that string.
        impressionSubject.onNext(currentAdId.toString())
    }

    fun setItems(list: ArrayList<Ads>, adClickHandler: AdClickHandler) {
        this.list.clear()
        this.list.addAll(list)
        viewPager?.setOffscreenPageLimit(2)
        val adPagerAdapter = AdPagerAdapter(list, adClickHandler)
        viewPager?.apply {
            adapter = adPagerAdapter
            setCurrentItem(0, false)
        }

        // Only the first non-empty setItems emits here. Later calls rely on trackCurrentImpression
        // unless setFirstTimeImpression(false) resets the flag.
        if (!firstTimeImpression && list.size > 0) {
            firstTimeImpression = true
            val currentAdId: Int? = list?.get(0)?.a_id

            val currentAId = currentAdId.toString()
            impressionSubject.onNext(currentAId)
        }

        // Cancelling the old timer first keeps repeated setItems calls from stacking several
        // scroll tasks.
        autoScrollTimer?.cancel()
        autoScrollTimer = null
        val interval = autoScrollInterval.toLong()
        autoScrollTimer = Timer()
        autoScrollTimer?.schedule(CarouselAutoScrollTask(this), interval, interval)
    }

    fun getCount(): Int {
        return list.size
    }



    fun getFirstTimeImpression(): Boolean {
        return firstTimeImpression
    }

    fun setFirstTimeImpression(firstTimeImpression: Boolean) {
        this.firstTimeImpression = firstTimeImpression
    }
}
