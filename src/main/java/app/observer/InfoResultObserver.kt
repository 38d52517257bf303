/*
 * Routes LiveData results to one of two screens chosen by the constructor type: company info
 * loading for type 0, and SendZalmeLinState results on ZalmeLin for any other type. For type 0 the
 * content is revealed and the shimmer hidden before the result is examined. A success then binds
 * the company data, and the other outcomes show a toast. On the ZalmeLin screen, a success
 * finishes with RESULT_FIRST_USER. A field failure shows or hides one error label per field and
 * sets the scroll position, and an error shows a toast.
 */
package app.observer

import android.app.Activity
import android.view.View
import androidx.lifecycle.Observer
import ui.base.BaseBindingActivity
import app.state.CompanyInfoState
import app.state.SendZalmeLinState
import com.lanvavio.zenvovan.view.companyInfo.CompanyInfo
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin

/**
 * type 0 - 企業基本資料狀態
 * 其他 type - 邀請面試結果狀態
 */
class InfoResultObserver(
    private val activity: BaseBindingActivity<*>,
    private val type: Int
) : Observer<Any> {

    override fun onChanged(value: Any) {
        // Type 0 casts the value to CompanyInfoState and the activity to CompanyInfo. Any other
        // type expects SendZalmeLinState and ZalmeLin. A mismatch throws
        // ClassCastException.
        when (type) {
            0 -> {
                val state = value as CompanyInfoState
                val info = activity as CompanyInfo
                // Shimmer and content are switched for every outcome, so a failed load still
                // leaves the form visible instead of stuck loading.
                info.binding.contentLayout.visibility = View.VISIBLE
                info.binding.loadingShimmer.visibility = View.GONE
                when (state) {
                    is CompanyInfoState.Success -> {//回傳成功
                        //取得企業資訊成功
                        state.data.let { info.bindCompanyInfo(it.data) }
                    }
                    is CompanyInfoState.Failure -> {//欄位報錯
                        // Empty messages are skipped so no blank toast appears.
                        state.data.run { if (message != "") info.showToast(message) }
                    }
                    is CompanyInfoState.Error -> {//接口發生錯誤或Ticket異常
                        state.run { if (message != "") info.showToast(message) }
                    }
                }
            }
            else -> {
                val state = value as SendZalmeLinState
                val interview = activity as ZalmeLin
                when (state) {
                    is SendZalmeLinState.Success -> {//回傳成功
                        // RESULT_FIRST_USER is the result the calling activity receives when this
                        // screen closes after a successful send.
                        interview.setResult(Activity.RESULT_FIRST_USER)
                        interview.finish()
                    }
                    is SendZalmeLinState.Failure -> {//欄位報錯
                        val info = state.messages
                        // Multipliers of tempIndex for scrollY. T1 is 0, so an interview_time
                        // error scrolls to the very top. The remark block below uses 7 directly.
                        val T1 = 0
                        val T2 = 2
                        val T3 = 3
                        val T4 = 4
                        val T5 = 5
                        // Each block sets scrollY on its own, so the last field with an error
                        // wins. For example, errors on interview_location and contact_phone with
                        // tempIndex 100 end at scrollY 400.
                        when {
                            info.interview_time != "" -> {
                                interview.binding.scrollView.scrollY = T1 * interview.tempIndex
                                interview.binding.interviewTimeError.text = info.interview_time
                                interview.binding.interviewTimeError.visibility = View.VISIBLE
                            }
                            else -> {
                                // INVISIBLE rather than GONE keeps the label's space, so the
                                // layout does not shift as errors come and go, and a message left
                                // from an earlier failure is hidden.
                                interview.binding.interviewTimeError.visibility = View.INVISIBLE
                            }
                        }
                        when {
                            info.interview_location != "" -> {
                                interview.binding.scrollView.scrollY = T2 * interview.tempIndex
                                interview.binding.interviewLocationError.text = info.interview_location
                                interview.binding.interviewLocationError.visibility = View.VISIBLE
                            }
                            else -> {
                                interview.binding.interviewLocationError.visibility = View.INVISIBLE
                            }
                        }
                        when {
                            info.contact_name != "" -> {
                                interview.binding.scrollView.scrollY = T3 * interview.tempIndex
                                interview.binding.contactNameError.text = info.contact_name
                                interview.binding.contactNameError.visibility = View.VISIBLE
                            }
                            else -> {
                                interview.binding.contactNameError.visibility = View.INVISIBLE
                            }
                        }
                        when {
                            info.contact_phone != "" -> {
                                interview.binding.scrollView.scrollY = T4 * interview.tempIndex
                                interview.binding.contactPhoneError.text = info.contact_phone
                                interview.binding.contactPhoneError.visibility = View.VISIBLE
                            }
                            else -> {
                                interview.binding.contactPhoneError.visibility = View.INVISIBLE
                            }
                        }
                        when {
                            info.contact_tel_phone != "" -> {
                                interview.binding.scrollView.scrollY = T5 * interview.tempIndex
                                interview.binding.contactTelPhoneError.text = info.contact_tel_phone
                                interview.binding.contactTelPhoneError.visibility = View.VISIBLE
                            }
                            else -> interview.binding.contactTelPhoneError.visibility = View.INVISIBLE
                        }
                        when {
                            info.interview_remark != "" -> {
                                // The remark multiplier is 7, giving 700 when tempIndex is 100.
                                interview.binding.scrollView.scrollY = 7 * interview.tempIndex
                                interview.binding.interviewRemarkError.text = info.interview_remark
                                interview.binding.interviewRemarkError.visibility = View.VISIBLE
                            }
                            else -> {
                                interview.binding.interviewRemarkError.visibility = View.INVISIBLE
                            }
                        }
                        when {
                            // job_id has no label on the form; its message only appears as a toast
                            // and does not change the scroll.
                            info.job_id != "" -> {
                                interview.showToast(info.job_id)
                            }
                        }
                    }
                    is SendZalmeLinState.Error -> {//接口發生錯誤或Ticket異常
                        // Unlike the type 0 branch, the message is shown without checking for an
                        // empty string.
                        state.run { interview.showToast(message) }
                    }
                }
            }
        }
    }
}
