/*
 * Holds one close-job reason type and whether it is currently checked.
 */
package closejob

import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobReasonFragment2

data class CloseJobReason(var isSelect: Boolean = false, val reasonType: CloseJobReasonFragment2.ReasonType)
