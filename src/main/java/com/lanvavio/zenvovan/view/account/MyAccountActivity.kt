/*
 * Displays the saved account profile. onCreate inflates the layout, loads the avatar, fills the
 * text fields and wires two debounced taps: the edit icon closes the screen, and the address text
 * hands the account page to whichever app handles ACTION_VIEW.
 */
package com.lanvavio.zenvovan.view.account

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.graphics.drawable.Drawable
import android.os.Bundle
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ActivityMyAccountBinding
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.talent.state.AccountPrefs
import toast.ToastHolder

/**
 * Read-only view of the stored account. Its edit button opens the account's web page.
 */
class MyAccountActivity : BaseActivity() {

    lateinit var binding: ActivityMyAccountBinding
    /**
     * Read once while the activity is constructed, before onCreate, and never refreshed, so later
     * changes to the stored profile show only in a new instance.
     */
    private val profile = AccountPrefs.instance.loadAccountInfo()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupRootView(binding.root)
        // An empty logo URL skips Glide and shows the default_error drawable directly; every other
        // value goes to Glide.
        if (profile.logoUrl == "") {
            binding.avatarImage.setImageResource(R.drawable.default_error)
        } else {
            val request = Glide.with(this).load(profile.logoUrl).circleCrop()
            // Both callbacks return false, meaning the event is not handled here, so Glide still
            // applies its own result or error handling to the target.
            request.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    p0: GlideException?,
                    p1: Any?,
                    p2: Target<Drawable>,
                    p3: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    p0: Drawable,
                    p1: Any,
                    p2: Target<Drawable>?,
                    p3: DataSource,
                    p4: Boolean
                ): Boolean {
                    return false
                }
            })
            // into starts the request for avatarImage, tied to this activity's lifecycle through
            // Glide.with(this).
            request.into(binding.avatarImage)
        }

        binding.nameText.text = profile.contactName
        binding.emailText.text = profile.email

        binding.phoneText.text = profile.phone
        binding.genderText.text = profile.account
        // The birthday value is never shown; the field always gets a fixed mask.
        binding.birthdayText.text = "***********"

        binding.editIcon.setOnDebouncedClickListener {
            finish()
        }

        // MyEditAccountActivity is not in this app; the account is edited on the web page that
        // CallbackRouter case 4 opens for this screen.
        binding.addressTextView.setOnDebouncedClickListener {
            try {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.jobsite.example/20552?platform=4")).apply {
                        putExtra("needFromApp", true)
                    }
                )
            } catch (e: ActivityNotFoundException) {
                // Without an app for the view intent, startActivity throws
                // ActivityNotFoundException; catching it keeps the screen open and shows a toast
                // instead.
                e.printStackTrace()
                ToastHolder.show(this, getString(R.string.format_error_cannot_open_system_app))
            }
        }


    }


}
