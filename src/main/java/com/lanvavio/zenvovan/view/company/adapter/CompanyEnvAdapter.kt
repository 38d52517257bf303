/*
 * Pages through environment photos: each page is inflated, given its photo's photo_url through a
 * Glide chain, added to the container and returned as the page key, so isViewFromObject compares
 * by identity and destroyItem removes that same view.
 */
package com.lanvavio.zenvovan.view.company.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiResult.company.EnvPhoto
import com.lanvavio.zenvovan.view.company.EnvPhotoClickListener
import com.bumptech.glide.Glide

class CompanyEnvAdapter() : PagerAdapter() {

    var photos : ArrayList<EnvPhoto> = ArrayList()
    var listener: EnvPhotoClickListener? = null


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching so that the single addView below is the only insertion into
        // the container.
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.detail_company_env_photo_view_page, container, false)
        val photo = view.findViewById(R.id.photo) as ImageView

        Glide.h(container)
            .o(photos[position].photo_url)
            .A(photo)

        container.addView(view)

        // The listener is read at tap time, so one set after the page exists still gets the
        // position; while it is null, taps do nothing.
        photo.setOnClickListener {
            listener?.onClick(position)
        }

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getCount(): Int {
        return photos.size
    }

}
