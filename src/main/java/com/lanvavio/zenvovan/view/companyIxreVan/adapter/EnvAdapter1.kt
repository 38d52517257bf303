/*
 * Supplies a ViewPager with one photo page per entry in photoUrls. instantiateItem inflates a
 * page, passes its URL to a Glide call chain and adds the root view to the container. It returns
 * that same root as the page key, which isViewFromObject matches by equality and destroyItem
 * removes. The context field must be set before the pager asks for its first page.
 */
package com.lanvavio.zenvovan.view.companyIxreVan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.lanvavio.zenvovan.databinding.ItemPhotoViewBinding
import com.lanvavio.zenvovan.view.companyIxreVan.CompanyIxreVan
import com.bumptech.glide.Glide

class EnvAdapter1 : PagerAdapter() {

    var photoUrls = ArrayList<String>()
    lateinit var context: CompanyIxreVan

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return photoUrls.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemPhotoViewBinding.inflate(LayoutInflater.from(context), container, false)
        Glide.c(context).f(context).o(photoUrls[position]).A(binding.photoViewMian)
        container.addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
