package listeners

import android.view.View
import com.lanvavio.zenvovan.dto.response.Attachments
import com.lanvavio.zenvovan.view.vallaRia.adapter.ResumeReviewAttachmentAdapter

/**
 * Click on one attachment row of ResumeReviewAttachmentAdapter; kind is 0 for an image, 1 for
 * another file, and both hand the attachment to the adapter's listener.
 */
class AttachmentClickListener(
    private val adapter: ResumeReviewAttachmentAdapter,
    private val attachment: Attachments,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener?.onClick(attachment)
    }
}
