/*
 * Dispatches callbacks for several screens through one class selected by a kind number. a forwards
 * a value to a view-model helper, run fires a completion helper, and b handles activity results.
 * In b, kind 6 copies a picked field's text and value from the returned intent into the job
 * editor's cached data and into any open condition sheet, then flags the edit steps. Every other
 * kind in b treats target as a JobsOnlineFragment and reacts to a close-job result. target must
 * match the type that the chosen branch casts to.
 */
package app.zenvovan.lambdas

import app.callbacks.ResultObserver
import app.dispatch3.ResultMapper
import app.jobs.JobPreview
import app.util.ViewFinder
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.view.jobs.JobsOnlineFragment
import com.lanvavio.zenvovan.viewModel.company.EditCompanyPhotosViewModel
import com.lanvavio.zenvovan.viewModel.zalmeLin.ZalmeLinViewModel
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsReasonViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.message.MessageViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld

class ResultHandler(private val kind: Int, private val target: Any) : za.b_2<Any>, za.a_2, f.b_2<Any> {

    override fun a(t: Any?) {
        // Kinds 1, 2, 5 and 6, and any kind above 7, fall to the else branch and cast target to
        // ResultMapper.
        when (kind) {
            0 -> MemberViewModel.acceptVerifyAutoLoginTokenStep(target as CallbackDispatcher, t)
            3 -> OtherViewModelOld.acceptBannerAdResult(target as ResultObserver, t)
            4 -> TalentViewModelOld.acceptCollectRefreshError(target as ResultObserver, t)
            7 -> EditCompanyPhotosViewModel.invokeFirstUploadCallback(target as ResultObserver, t)
            else -> ZalmeLinViewModel.acceptDetailResult(target as ResultMapper, t)
        }
    }

    override fun b(result: Any?) {
        when (kind) {
            6 -> {
                val r = result as f.a_2
                // A result is applied only when e is -1 and f is non-null; any other result leaves
                // the activity untouched.
                if (r.e == -1 && r.f != null) {
                    val act = target as JobActivity
                    // fieldName picks the cached field that receives the text/value pair; for
                    // example, "skill" sets jobData1.skill.text and .value from the same intent.
                    // An unlisted name leaves the cache unchanged, but the sheet update and the
                    // step-1 flag below still run.
                    val view = ViewFinder.getString(r.f!!, "fieldName")
                    when (view) {
                        "subject" -> {
                            act.viewModel.cacheEditData.jobData1.subject.text = ViewFinder.getString(r.f!!, "text")
                            act.viewModel.cacheEditData.jobData1.subject.value = ViewFinder.getString(r.f!!, "value")
                        }
                        "language" -> {
                            act.viewModel.cacheEditData.jobData1.language.text = ViewFinder.getString(r.f!!, "text")
                            act.viewModel.cacheEditData.jobData1.language.value = ViewFinder.getString(r.f!!, "value")
                        }
                        "jobLocation" -> {
                            act.viewModel.cacheEditData.jobData1.jobLocation.text = ViewFinder.getString(r.f!!, "text")
                            act.viewModel.cacheEditData.jobData1.jobLocation.value = ViewFinder.getString(r.f!!, "value")
                        }
                        "skill" -> {
                            act.viewModel.cacheEditData.jobData1.skill.text = ViewFinder.getString(r.f!!, "text")
                            act.viewModel.cacheEditData.jobData1.skill.value = ViewFinder.getString(r.f!!, "value")
                        }
                        "expertise" -> {
                            act.viewModel.cacheEditData.jobData1.expertise.text = ViewFinder.getString(r.f!!, "text")
                            act.viewModel.cacheEditData.jobData1.expertise.value = ViewFinder.getString(r.f!!, "value")
                        }
                        "license" -> {
                            act.viewModel.cacheEditData.jobData1.license.text = ViewFinder.getString(r.f!!, "text")
                            act.viewModel.cacheEditData.jobData1.license.value = ViewFinder.getString(r.f!!, "value")
                        }
                        "interviewCity" -> {
                            // interviewCity is the only name stored in jobData2, under
                            // interviewLocation. It is also the only one that sets the step-2
                            // flag, and it still sets the step-1 flag below.
                            act.viewModel.cacheEditData.jobData2.interviewLocation.text = ViewFinder.getString(r.f!!, "text")
                            act.viewModel.cacheEditData.jobData2.interviewLocation.value = ViewFinder.getString(r.f!!, "value")
                            act.viewModel.jobEditStep2UpdateUse.i(true)
                        }
                        "jobCategory" -> {
                            act.viewModel.cacheEditData.jobData1.jobCategory.text = ViewFinder.getString(r.f!!, "text")
                            act.viewModel.cacheEditData.jobData1.jobCategory.value = ViewFinder.getString(r.f!!, "value")
                        }
                    }

                    // Mirror the selection into the open condition sheet, if any
                    act.skillConditionSheet?.let {
                        // Only five names are copied into editJobParameterCopy. jobLocation,
                        // interviewCity and jobCategory change the cache but not the sheet.
                        val text = ViewFinder.getString(r.f!!, "text")
                        val value = ViewFinder.getString(r.f!!, "value")
                        val fieldName = ViewFinder.getString(r.f!!, "fieldName")

                        when (fieldName) {
                            "subject" -> {
                                it.editJobParameterCopy.jobData1.subject.run {
                                    this.text = text
                                    this.value = value
                                }
                            }
                            "language" -> {
                                it.editJobParameterCopy.jobData1.language.run {
                                    this.text = text
                                    this.value = value
                                }
                            }
                            "skill" -> {
                                it.editJobParameterCopy.jobData1.skill.run {
                                    this.text = text
                                    this.value = value
                                }
                            }
                            "expertise" -> {
                                it.editJobParameterCopy.jobData1.expertise.run {
                                    this.text = text
                                    this.value = value
                                }
                            }
                            "license" -> {
                                it.editJobParameterCopy.jobData1.license.run {
                                    this.text = text
                                    this.value = value
                                }
                            }
                        }
                        // The adapter's g() is called after the switch whether or not fieldName
                        // matched a case.
                        it.adapter.g()
                    }
                    // Every applied result sets the step-1 flag to true, with or without an open
                    // sheet.
                    act.viewModel.jobEditStep1UpdateUse.i(true)
                }
            }
            else -> {
                val r = result as f.a_2
                if (r.e == -1) {
                    // A missing f, missing extras or an absent CLOSE_JOB_IS_SUCCESS key all count
                    // as not successful.
                    val isSuccess = r.f?.extras?.getBoolean("CLOSE_JOB_IS_SUCCESS") == true
                    val messageStyleInfo = r.f?.extras?.getParcelable<JobPreview>("CLOSE_JOB_MESSAGE_STYLE_INFO")
                    // Without CLOSE_JOB_MESSAGE_STYLE_INFO nothing happens, even after a
                    // successful close. With it, the menu is shown first and the jobs are reloaded
                    // only on success.
                    if (messageStyleInfo != null) {
                        val fragment = target as JobsOnlineFragment
                        fragment.showMenu(messageStyleInfo)
                        if (isSuccess) {
                            fragment.reloadJobs()
                        }

                    }
                }
            }
        }
    }

    override fun run() {
        // Every unlisted kind, such as 0, 3, 4, 6 and 7, ends in finishCloseJobsLoading with
        // target cast to CloseJobsReasonViewModel.
        when (kind) {
            1 -> MemberViewModel.hideLoadingAfterAutoLoginToken(target as MemberViewModel)
            2 -> MessagesViewModel.hideInviteUpgradeLoading(target as MessagesViewModel)
            5 -> MessageViewModel.hideDeleteGroupsLoading(target as MessageViewModel)
            else -> CloseJobsReasonViewModel.finishCloseJobsLoading(target as CloseJobsReasonViewModel)
        }
    }
}
