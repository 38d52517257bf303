package app.ads.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import account.AdClickHandler
import com.lanvavio.zenvovan.R
import com.bumptech.glide.Glide
import com.lanvavio.service_talent_android.dto.response.Ads

class AdPagerAdapter(
    val items: ArrayList<Ads>,
    val adSelectListener: AdClickHandler,
) : PagerAdapter() {

    // Doubles the page count when there is more than one ad so the pager can wrap around
    override fun getCount(): Int {
        if (items.size > 1) {
            // Example: 3 ads give 6 pages, and position 4 shows ad 4 % 3 = 1. A single ad keeps
            // one page so it cannot be swiped.
            return items.size * 2
        }
        // An empty list returns 0, which keeps instantiateItem and its modulo by zero from
        // running.
        return items.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page view itself as its key, so checking identity is enough.
        return view === obj
    }

    override fun instantiateItem(vPager: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(vPager.getContext())
        val view = inflater.inflate(R.layout.item_ad_home, vPager, false)
        val adImage = view.findViewById<ImageView>(R.id.adImage)!!

        Glide.with(vPager)
            .load(items[position % items.size].adImageURL)
            .override(0, 0)
            .listener(ViewPagerImageLoadListener(vPager as ViewPager))
            .into(adImage)

        vPager.addView(view)
        // The pager position is taken modulo the ad count, e.g.
        // position 7 with 3 ads gives index 1, and the ad's id and URL go to the handler.
        adImage.setOnClickListener { adSelectListener(items[position % items.size].a_id.toString(), items[position % items.size].adUrl) }
        return view
    }

    override fun destroyItem(vPager: ViewGroup, position: Int, view: Any) {
        vPager.removeView(view as View)
    }
}
