/*
 * Shows a full-screen page whose animation view plays and, when that animation ends, saves a
 * preference flag and closes the page with a slide-in transition; the animator listener is the
 * only place the flag is written.
 */
package com.lanvavio.zenvovan.view.followPage

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import ui.base.BaseBindingActivity
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.FollowPageActivityBinding
import com.lanvavio.zenvovan.utils.preference.Preference

class FollowPage : BaseBindingActivity<FollowPageActivityBinding>(){
    /**
     * Read and written through the Preference delegate with group "client", key "show_b" and
     * default false.
     */
    var followShowOnce by Preference("client", "show_b", false)

    override fun getBindingInflater(): (LayoutInflater) -> FollowPageActivityBinding {
        return FollowPageActivityBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // Needed so that the transparent statusBarColor on the next line is drawn by this window
        // behind the fullscreen layout.
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = android.graphics.Color.TRANSPARENT

        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // Only a finished run sets the flag and closes the page; a cancelled animation leaves
            // both as they are.
            override fun onAnimationEnd(animation: Animator) {
                followShowOnce = true
                finish()

                overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.nothing)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }
}
