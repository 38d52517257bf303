/*
 * Supplies pages for a classic ViewPager, one per URL in imageUrls. Each page is an inflated item
 * layout whose image Glide loads, and that page's root view is both the child added to the
 * container and the key object the pager hands back.
 */
package app.ixrevan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.ui.binding.ItemEnvphotoBinding
import com.lanvavio.zenvovan.view.companyIxreVan.CompanyIxreVan
import com.bumptech.glide.Glide

class EnvPhotoAdapter : PagerAdapter() {
    /**
     * Must be assigned before the pager requests its first page, because inflation and Glide both
     * read it. Reading an unset lateinit throws.
     */
    lateinit var context: CompanyIxreVan
    var imageUrls: ArrayList<String> = arrayListOf()

    override fun getCount(): Int {
        return imageUrls.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    public override fun instantiateItem(
        container: ViewGroup,
        position: Int
    ): Any {
        val binding = ItemEnvphotoBinding.inflate(LayoutInflater.from(context), container, false)

        // 使用Glide加载圖片
        Glide.with(context)
            .load(imageUrls[position])
            .into(binding.imageView)

        // 將binding.root添加到容器中
        container.addView(binding.root)

        // 返回binding.root
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
