/*
 * Shows each environment photo as one ViewPager page: instantiateItem inflates an image layout,
 * loads the photo's URL into it with Glide, adds it to the container and returns that layout as
 * the page key. isViewFromObject compares keys by identity and destroyItem removes them.
 */
package app.company.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.company.basic.PositionListener
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiResult.company.EnvPhoto
import com.bumptech.glide.Glide

class EnvPhotoPagerAdapter : PagerAdapter() {
    var photos: ArrayList<EnvPhoto> = arrayListOf()
    /**
     * Must be assigned before any photo is tapped, since EnvPhotoClickListener reads it on click.
     */
    lateinit var companyEnvOnClick: PositionListener

    override fun getCount(): Int {
        return photos.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageLayout: View = LayoutInflater.from(container.context).inflate(R.layout.layout_simple_image, container, false)
        // The image_holder view must exist in the layout, or the non-null assertion throws.
        val photoImageView = imageLayout.findViewById<ImageView>(R.id.image_holder)!!
        Glide.with(container).load(photos[position].photo_url).into(photoImageView)

        container.addView(imageLayout)
        photoImageView.setOnClickListener(EnvPhotoClickListener(this, position))

        return imageLayout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
