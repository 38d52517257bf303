/*
 * Shows one image full-screen. The launching Intent supplies "url" and "IS_SKIP_CACHE", and
 * onCreate passes the url to Glide, which loads it into the photo view with caching either normal
 * or fully off. Clicking the binding's imageView, or navigating up, closes the activity.
 */
package com.lanvavio.zenvovan.view.utils

import android.os.Bundle
import android.view.LayoutInflater
import ui.base.BaseBindingActivity
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.databinding.ActivityPhotoViewerBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class PhotoViewer : BaseBindingActivity<ActivityPhotoViewerBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityPhotoViewerBinding =
        ActivityPhotoViewerBinding::inflate

    /**
     * Closes the screen and returns true, so the up action counts as handled.
     */
    override fun onSupportNavigateUp() =
        true.apply {
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupParentLayout(parentLayout = binding.photoViewerCl)
        // 獲取startActivity後，Intent的值
        val extras = intent.extras
        extras?.run {
            val url = getString("url")
            // A missing flag reads as false, so callers that omit it get a normal cached load.
            val isSkipCache = getBoolean("IS_SKIP_CACHE")
            url.also {
                // An empty url leaves the photo view unloaded.
                if (it != "") {
                    if (isSkipCache) {
                        Glide.with(this@PhotoViewer).load(it)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(binding.photoViewerPv)
                    } else {
                        Glide.with(this@PhotoViewer).load(it)
                            .into(binding.photoViewerPv)
                    }
                }
            }
        }
        binding.imageView.setOnDebouncedClickListener {
            finish()
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
