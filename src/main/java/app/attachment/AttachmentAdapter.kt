/*
 * Shows a list of attachments, each as a thumbnail and a name, and reports taps to an optional
 * listener. onCreateViewHolder inflates the row, checks that its required views exist and records
 * the parent's context. onBindViewHolder then uses that context to load the thumbnail with Glide.
 * The caller fills attachments and sets listener, and this adapter does not notify RecyclerView of
 * changes itself.
 */
package app.attachment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.Attachments
import com.bumptech.glide.Glide
import vallaria.ResumeReview.AttachmentClickListener
import views.ViewFinder

class AttachmentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read by position in onBindViewHolder and sized by getItemCount, so whoever changes it has to
     * notify the adapter to keep the rows in step.
     */
    var attachments: ArrayList<Attachments> = ArrayList()
    /**
     * Set only in onCreateViewHolder and read in onBindViewHolder, which works because
     * RecyclerView creates a holder before it binds it.
     */
    lateinit var context: Context
    /**
     * When null, tapping a row does nothing.
     */
    var listener: AttachmentClickListener? = null


    override fun getItemCount(): Int {
        return attachments.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AttachmentViewHolder -> {
                val attachment = this.attachments[position]
                // The suffix check is case-sensitive because ignoreCase is false: "a.png" counts
                // as an image file, but "a.PNG" and "a.pdf" do not.
                val isFile =
                    attachment.url.endsWith(".jpg", false) || attachment.url.endsWith(
                        ".jpeg",
                        false
                    ) || attachment.url.endsWith(".png", false)
                            || attachment.url.endsWith(".gif", false)

                val root = holder.root
                val image = holder.image
                if (isFile) {
                    // Image URLs are loaded directly into the thumbnail.
                    Glide.with(context).load(attachment.url).b().into(image)
                    root.setOnClickListener {
                        this.listener?.show(
                            attachment.url ?: "", attachment.isImage
                                ?: false
                        )
                    }
                } else {
                    // Any other URL shows a fixed resource instead of fetching the URL.
                    Glide.with(context).load(2131165887)
                        .into(image)
                    // Both branches give the listener the same URL and isImage flag, so what a tap
                    // reports does not depend on the suffix check.
                    root.setOnClickListener {
                        this.listener?.show(
                            attachment.url ?: "",
                            attachment.isImage ?: false
                        )
                    }
                }

                val name = attachment.name
                holder.nameText.text = name
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Saved here because onBindViewHolder has no other source of a Context for Glide.
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(2131427755, parent, false)
        // Throws ClassCastException if the inflated root is not a ConstraintLayout.
        val layout = view as ConstraintLayout
        // missingId always holds the ID of the lookup in progress, so the exception below names
        // the first view that was not found.
        var missingId = 2131231574
        // The card is only checked for presence and is not stored in the holder.
        if (ViewFinder.find<CardView>(view, 2131231574) != null) {
            missingId = R.id.image
            val image = ViewFinder.find<ImageView>(view, R.id.image)
            if (image != null) {
                missingId = R.id.name_text
                val nameText = ViewFinder.find<TextView>(view, R.id.name_text)
                if (nameText != null) {
                    return AttachmentViewHolder(layout).apply {
                        this.image = image
                        this.nameText = nameText
                        root = layout
                    }
                }
            }
        }
        // Reached only when one of the lookups returns null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
