/*
 * Full-screen photo viewer that gets a list of image URLs and a start index through intent extras.
 * It pages through them with a ViewPager backed by EnvPhotoAdapter. A "current/total" counter in
 * the title is refreshed each time a page is selected, and tapping the image view closes the
 * screen.
 */
package com.lanvavio.zenvovan.view.companyIxreVan

import app.ixrevan.EnvPhotoAdapter
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewpager.widget.ViewPager
import com.lanvavio.zenvovan.view.base.ViewBindingBaseActivity
import com.lanvavio.zenvovan.databinding.ActivityCompanyIxreVanBinding
import app.view.setOnDebouncedClickListener

class CompanyIxreVan : ViewBindingBaseActivity<ActivityCompanyIxreVanBinding>() {

    /**
     * Created on first use; it needs its context and imageUrls set before it is attached to the
     * pager.
     */
    private val pagerAdapter by lazy { EnvPhotoAdapter() }
    private var imageUrls = arrayListOf<String>()
    private var position = DEFAULT_POSITION

    override fun inflateBindingInflater(): (LayoutInflater) -> ActivityCompanyIxreVanBinding =
        ActivityCompanyIxreVanBinding::inflate

    override fun applyWindowInsets() {
        setupRootView(binding.contentLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no extras the list stays empty and the position stays 0, so the title reads "1/0".
        intent.extras?.let {
            imageUrls = it.getSerializable("data") as ArrayList<String>
            position = it.getInt("position")
        }

        // The counter is one-based: position 2 in a list of 5 URLs shows "3/5".
        binding.titleView.text = "${position + 1}/${imageUrls.size}"
        pagerAdapter.context = this
        pagerAdapter.imageUrls = imageUrls
        binding.viewPager.adapter = pagerAdapter
        // This is set after the adapter is attached, because before that the pager has no pages to
        // move to.
        binding.viewPager.currentItem = position
        binding.viewPager
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                // This position parameter shadows the field, so the field keeps its starting value
                // and only the title follows the page.
                override fun onPageSelected(position: Int) {
                    binding.titleView.text = "${position + 1}/${imageUrls.size}"
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })

        binding.imageView.setOnDebouncedClickListener {
            finish()
        }
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
