/*
 * Shows a view-bound screen whose binding is built by the inflater returned from
 * getBindingInflater; a debounced tap on tvAbout518 finishes the activity.
 */
package com.lanvavio.zenvovan.view.aboutUs

import android.os.Bundle
import android.view.LayoutInflater
import ui.base.BaseBindingActivity
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.databinding.ActivityAbout518Binding

class About518Activity : BaseBindingActivity<ActivityAbout518Binding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAbout518Binding =
        ActivityAbout518Binding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.tvAbout518.setOnDebouncedClickListener {
            finish()
        }
    }
}
