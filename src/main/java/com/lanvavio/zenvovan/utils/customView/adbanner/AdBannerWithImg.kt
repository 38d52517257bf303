/*
 * Custom banner with an image, title, content and action text, set up first from XML attributes
 * and then from the ImgAdBanner values passed to setAdBannerInfo. Init reads the attributes, shows
 * or hides the image, fills the texts and puts the attribute drawable in the image view; later
 * setAdBannerInfo calls load a remote image with Glide. A click on the banner root passes the
 * current data's actionUrl to the callback that setClickAction stored, which is read when the
 * click happens.
 */
package com.lanvavio.zenvovan.utils.customView.adbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.LayoutAdBannerWithImageBinding
import app.view.setOnDebouncedClickListener

class AdBannerWithImg @JvmOverloads constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    @get:DrawableRes
    @set:DrawableRes
    private var imageRes: Int = R.drawable.ad_banner_default_image
    private var backgroundRes: Int = R.color.ad_banner_background
    @get:ColorRes
    @set:ColorRes
    private var textColorRes: Int = R.color.color_gray6
    private var title: String = ""
    private var content: String = ""
    private var action: String = ""
    private var showImage: Boolean = true

    private val binding: LayoutAdBannerWithImageBinding =
        LayoutAdBannerWithImageBinding.inflate(LayoutInflater.from(context), this).also { addView(it.root) }

    init {
        val rootView = binding.bannertype2Constraintlayout1
        val imageBg = binding.ivMedia
        val valueView = binding.tvTitle
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.AdBannerWithImg,
            DEFAULT_INT,
            DEFAULT_INT,
        ).apply {
            // Attributes are read by position in the AdBannerWithImg styleable array; missing
            // resources keep the field defaults, missing strings become empty, and the image is
            // shown unless the boolean attribute is false.
            imageRes = getResourceId(1, imageRes)
            backgroundRes =
                getResourceId(6, backgroundRes)
            textColorRes =
                getResourceId(0, textColorRes)
            title = getString(5) ?: ""
            content = getString(4) ?: ""
            action = getString(3) ?: ""
            showImage = getBoolean(2, true)
            recycle()
        }
        imageBg.visibility = if (showImage) VISIBLE else GONE
        // Init runs setAdBannerInfo with an empty imageUrl, so the Glide request is cleared and
        // the configured image is set afterwards.
        setAdBannerInfo(ImgAdBanner(title = title, content = content, action = action))
        Glide.with(context).clear(imageBg)
        imageBg.setImageResource(imageRes)
        rootView.setBackgroundResource(backgroundRes)
        // The text colour attribute is applied to the title only.
        valueView.setTextColor(ContextCompat.getColor(context, textColorRes))
    }

    /**
     * Each call overwrites the three texts and starts a new Glide load into ivMedia, which shows
     * ad_banner_load_error if the load fails. It also replaces the root click listener with one
     * bound to this data, so a later click sends the newest actionUrl.
     */
    fun setAdBannerInfo(data: ImgAdBanner) {
        binding.tvTitle.text = data.title
        binding.tvContent.text = data.content
        binding.tvDate.text = data.action
        Glide.with(context)
            .load(data.imageUrl)
            .error(R.drawable.ad_banner_load_error)
            .into(binding.ivMedia)

        binding.bannertype2Constraintlayout1.setOnDebouncedClickListener {
            clickActionHolder?.action?.invoke(data.actionUrl)
        }
    }

    /**
     * Its null initializer runs after init, which does no harm because the listener set in init
     * reads this field only when clicked.
     */
    private var clickActionHolder: ActionHolder? = null

    private class ActionHolder(val action: ((String) -> Unit))

    fun setClickAction(action: ((String) -> Unit)) {
        clickActionHolder = ActionHolder(action)
    }

    /**
     * The action text is shown in tvDate, actionUrl goes only to the click callback and imageUrl
     * is loaded by Glide; every field defaults to an empty string.
     */
    data class ImgAdBanner(
        val title: String = "",
        val content: String = "",
        val action: String = "",
        val actionUrl: String = "",
        val imageUrl: String = "",
    )

    companion object {
        private const val DEFAULT_INT = 0
    }
}
