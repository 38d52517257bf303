/*
 * Adapter whose rows each show one TalentAd in an ad banner, with its content as the banner text
 * and its button label as the title.
 */
package talent.resume.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.TalentAdItemBinding

class TalentAdAdapter : SaveableHolder() {
    data class TalentAd(
        val content: String,
        val button: String,
        val actionUrl: String
    )

    class TalentAdViewHolder(private val binding: TalentAdItemBinding
    ) : BaseViewHolder(binding.root) {
        override fun bind(any: Any) {
            // Every row must be a TalentAd; any other item type makes this cast throw
            // ClassCastException.
            val item = any as TalentAd
            binding.adBanner.binding.tvBanner.text = item.content
            binding.adBanner.binding.title.text = item.button
            binding.adBanner.setAdBannerOnlyTextClickListener {
            }

            // The banner is hidden when there is neither text nor button label
            binding.adBanner.visibility = if (item.content.isNotEmpty() || item.button.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * viewType is ignored, so every row is inflated as a TalentAdViewHolder without attaching it
     * to the container.
     */
    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TalentAdItemBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )

        return TalentAdViewHolder(binding)
    }

}
