/*
 * Builds an about screen from ActivityAboutUsBinding. Tapping the type image opens
 * About518Activity. One item gets the developed-by label and opens a web page, and another gets
 * the contact label and starts an email compose intent. Each item's title is set here at runtime,
 * and every tap uses the debounced listener.
 */
package com.lanvavio.zenvovan.view.aboutUs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.net.toUri
import ui.base.BaseBindingActivity
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ActivityAboutUsBinding

class AboutUs : BaseBindingActivity<ActivityAboutUsBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAboutUsBinding =
        ActivityAboutUsBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            ivAboutUsTypeImage.setOnDebouncedClickListener {
                startActivity(Intent(this@AboutUs, About518Activity::class.java))
            }

            aboutUs518Item.title.text = getString(R.string.developed_by)
            aboutUs518Item.root.setOnDebouncedClickListener {
                val uri = "https://support.example/developer".toUri()
                // ACTION_VIEW passes the URI to whichever installed app handles web links.
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }

            aboutUsItem.title.text = getString(R.string.contact_us)
            aboutUsItem.root.setOnDebouncedClickListener {
                Intent(Intent.ACTION_SENDTO).apply {
                    // ACTION_SENDTO with a mailto URI limits handlers to email apps, and the query
                    // prefills the subject.
                    data = "mailto:feedback@mail.example?subject=518+APP+Feedback".toUri()
                    // runCatching absorbs the exception startActivity throws when no app can take
                    // the intent, so the tap does nothing instead of crashing.
                    runCatching { startActivity(this) }
                }
            }
        }
    }
}
