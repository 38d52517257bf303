/*
 * Custom banner that shows a title over a subtitle on a background, all taken from XML attributes
 * when the view is built and replaceable later through setContent. Only the title is clickable; a
 * click calls whichever callback setAdBannerOnlyTextClickListener stored last, looked up when the
 * click happens, so the callback can be set after inflation.
 */
package com.lanvavio.zenvovan.utils.customView.adbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.LayoutAdBannerOnlyTextBinding
import app.view.setOnDebouncedClickListener

class AdBannerOnlyText @JvmOverloads constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * These fields must stay declared above binding, because Kotlin runs property initializers in
     * order; placed below it, their defaults would overwrite the attribute values that binding's
     * block writes into them.
     */
    private var backgroundRes: Int = R.color.ad_banner_background
    private var subText: String = ""
    private var titleText: String = ""
    private val binding: LayoutAdBannerOnlyTextBinding =
        LayoutAdBannerOnlyTextBinding.inflate(LayoutInflater.from(context), this).also {
            val binding = it

            val rootView = binding.root
            val titleView = binding.tvChangeOne
            val subtitleView = binding.tvChangeTwo
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.AdBannerOnlyText,
                0,
                0,
            ).apply {
                // Attributes are read by position in the AdBannerOnlyText styleable array; a
                // missing background keeps the default colour and missing strings become empty.
                backgroundRes = getResourceId(2, backgroundRes)
                subText = getString(1) ?: ""
                titleText = getString(0) ?: ""

                recycle()
            }
            subtitleView.text = subText
            titleView.text = titleText
            rootView.setBackgroundResource(backgroundRes)

            titleView.setOnDebouncedClickListener {
                clickListener?.onClick?.invoke()
            }
        }

    /**
     * It starts as null, so a title click before a callback is set does nothing.
     */
    private var clickListener: ClickListenerHolder? = null

    private class ClickListenerHolder(val onClick: (() -> Unit))

    /** The banner's text and its action word (the clickable title). */
    fun setContent(content: String, button: String) {
        binding.tvChangeTwo.text = content
        binding.tvChangeOne.text = button
    }

    fun setAdBannerOnlyTextClickListener(onClick: () -> Unit) {
        clickListener = ClickListenerHolder(onClick)
    }
}
