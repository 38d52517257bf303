package com.lanvavio.zenvovan.view.vallaRia

import com.lanvavio.zenvovan.dto.response.Attachments

/**
 * Listener of the resume's attachment rows (ResumeReviewAttachmentAdapter.listener): gets the
 * tapped attachment.
 */
interface VallaRiaViewerCallback {
    fun onClick(attachment: Attachments)
}
