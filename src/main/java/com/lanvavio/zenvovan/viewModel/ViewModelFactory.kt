/*
 * Builds each screen's ViewModel for ViewModelProvider, picking by the requested class and passing
 * in the repositories and use cases that ViewModel needs, each taken from its getInstance. One
 * factory is shared through getInstance, backed by a holder object that creates it on first use.
 * create tests classes in a fixed order with isAssignableFrom and throws for any class it does not
 * list, so adding a ViewModel means adding a branch here.
 */
package com.lanvavio.zenvovan.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanvavio.zenvovan.model.source.repository.apply.ApplyRepository
import com.lanvavio.zenvovan.model.source.repository.applyTalents.ApplyTalentsRepository
import com.lanvavio.zenvovan.model.source.repository.comment.CommentRepository
import com.lanvavio.zenvovan.model.source.repository.company.CompanyRepository
import com.lanvavio.zenvovan.model.source.repository.companyInfo.CompanyInfoRepository
import com.lanvavio.zenvovan.model.source.repository.contactUs.ContactUsRepository
import com.lanvavio.zenvovan.model.source.repository.zalmeLin.ZalmeLinRepository
import com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository
import com.lanvavio.zenvovan.model.source.repository.member.MemberRepository1
import com.lanvavio.zenvovan.model.source.repository.message.MessageRepository
import com.lanvavio.zenvovan.model.source.repository.messages.MessagesRepository
import com.lanvavio.zenvovan.model.source.repository.messagesJobs.MessagesJobsRepository
import com.lanvavio.zenvovan.model.source.repository.notificationCenter.NotificationCenterRepository
import com.lanvavio.zenvovan.model.source.repository.other.OtherRepository
import com.lanvavio.zenvovan.model.source.repository.reportTalent.ReportTalentRepository
import com.lanvavio.zenvovan.model.source.repository.talent.TalentRepository
import com.lanvavio.zenvovan.model.usecase.other.CountContactMethodUseCaseImpl
import com.lanvavio.zenvovan.model.usecase.other.GetUnreadNumUseCaseImpl
import com.lanvavio.zenvovan.viewModel.advanceMenu.AdvanceMenuViewModel
import com.lanvavio.zenvovan.viewModel.apply.ApplyViewModel
import com.lanvavio.zenvovan.viewModel.applyTalents.ApplyTalentsViewModel
import com.lanvavio.zenvovan.viewModel.comment.CommentViewModel
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel
import com.lanvavio.zenvovan.viewModel.companyInfo.CompanyInfoViewModel
import com.lanvavio.zenvovan.viewModel.contactUs.ContactUsViewModel
import com.lanvavio.zenvovan.viewModel.zalmeLin.ZalmeLinViewModel
import com.lanvavio.zenvovan.viewModel.zalmeLinDetail.ZalmeLinDetailViewModel
import com.lanvavio.zenvovan.viewModel.languageMenu.LanguageMenuViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.message.MessageViewModel
import com.lanvavio.zenvovan.viewModel.messageSearchKeyword.MessageSearchKeywordViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import com.lanvavio.zenvovan.viewModel.messagesJobs.MessagesJobsViewModel
import com.lanvavio.zenvovan.viewModel.notificationCenter.NotificationCenterViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModel
import com.lanvavio.zenvovan.viewModel.reportTalent.ReportTalentViewModel
import com.lanvavio.zenvovan.viewModel.talent.VallaRiaViewModel

/**
 * 依照需求建立ViewModel
 */
class ViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    companion object {
        /**
         * Returns the holder's single factory, so every caller shares one ViewModelFactory.
         */
        fun getInstance() = InstanceHolder.instance
    }

    /**
     * modelClass.isAssignableFrom(X) is true when X is modelClass or a subclass of it, so a branch
     * also matches a request for a supertype. For example, asking for ViewModel::class.java itself
     * satisfies the first branch and yields an AdvanceMenuViewModel.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        with(modelClass) {
            // Each branch returns an instance of a class that passed isAssignableFrom against
            // modelClass, so the unchecked cast to T agrees with what the caller asked for.
            @Suppress("UNCHECKED_CAST")
            return when {
                // Branches are tested top to bottom and the first match wins. If one listed
                // ViewModel ever extends another, the subclass's branch must come first, or the
                // parent's branch would catch requests meant for the subclass.
                isAssignableFrom(AdvanceMenuViewModel::class.java) ->
                    AdvanceMenuViewModel() as T

                isAssignableFrom(LanguageMenuViewModel::class.java) ->
                    LanguageMenuViewModel() as T

                // MessagesViewModel shares CountContactMethodUseCaseImpl.getInstance() with
                // VallaRiaViewModel, so whatever state that instance holds is common to both.
                isAssignableFrom(MessagesViewModel::class.java) ->
                    MessagesViewModel(
                        MessagesRepository.getInstance(),
                        CountContactMethodUseCaseImpl.getInstance()
                    ) as T

                isAssignableFrom(ReportTalentViewModel::class.java) ->
                    ReportTalentViewModel(ReportTalentRepository.getInstance()) as T

                // This branch and the next both receive ZalmeLinRepository.getInstance(), so the
                // detail and list view models read from the same repository accessor.
                isAssignableFrom(ZalmeLinDetailViewModel::class.java) ->
                    ZalmeLinDetailViewModel(ZalmeLinRepository.getInstance()) as T

                isAssignableFrom(ZalmeLinViewModel::class.java) ->
                    ZalmeLinViewModel(ZalmeLinRepository.getInstance()) as T

                isAssignableFrom(MessagesJobsViewModel::class.java) ->
                    MessagesJobsViewModel(MessagesJobsRepository.getInstance()) as T

                isAssignableFrom(ContactUsViewModel::class.java) ->
                    ContactUsViewModel(ContactUsRepository.getInstance()) as T

                isAssignableFrom(CompanyViewModel::class.java) ->
                    CompanyViewModel(CompanyRepository.getInstance()) as T

                isAssignableFrom(CompanyInfoViewModel::class.java) ->
                    CompanyInfoViewModel(CompanyInfoRepository.getInstance()) as T

                // Built from the same two message repositories as MessageViewModel below, but
                // without the unread-count use case.
                isAssignableFrom(MessageSearchKeywordViewModel::class.java) ->
                    MessageSearchKeywordViewModel(
                        MessageRepository.getInstance(),
                        MessagesRepository.getInstance()
                    ) as T

                // The only branch given GetUnreadNumUseCaseImpl, alongside both message
                // repositories.
                isAssignableFrom(MessageViewModel::class.java) ->
                    MessageViewModel(
                        MessageRepository.getInstance(),
                        MessagesRepository.getInstance(),
                        GetUnreadNumUseCaseImpl.getInstance()
                    ) as T

                isAssignableFrom(ApplyViewModel::class.java) ->
                    ApplyViewModel(ApplyRepository.getInstance()) as T

                isAssignableFrom(ApplyTalentsViewModel::class.java) ->
                    ApplyTalentsViewModel(ApplyTalentsRepository.getInstance()) as T

                isAssignableFrom(CommentViewModel::class.java) ->
                    CommentViewModel(CommentRepository.getInstance()) as T

                // The only branch that takes two repositories of different areas, combining member
                // data with jobs data.
                isAssignableFrom(MemberViewModel::class.java) ->
                    MemberViewModel(
                        MemberRepository1.getInstance(),
                        JobsRepository.getInstance()
                    ) as T

                isAssignableFrom(VallaRiaViewModel::class.java) ->
                    VallaRiaViewModel(
                        TalentRepository.getInstance(),
                        CountContactMethodUseCaseImpl.getInstance()
                    ) as T
                isAssignableFrom(
                    OtherViewModel::class.java
                ) -> OtherViewModel(OtherRepository.getInstance()) as T
                // A class that matches no branch reaches the else arm, which throws
                // IllegalAccessException carrying the class's name from getName. A ViewModel
                // requested through this factory without a branch here therefore fails at runtime
                // rather than at compile time.
                isAssignableFrom(
                    NotificationCenterViewModel::class.java
                ) -> NotificationCenterViewModel(NotificationCenterRepository.getInstance()) as T
                else ->
                    throw IllegalAccessException("Unknown ViewModel class: " + name)
            }
        }
    }

    /**
     * As a nested object, it is initialized only when getInstance first reads instance. The JVM's
     * class initialization makes that single creation happen once, even across threads.
     */
    private object InstanceHolder {
        val instance = ViewModelFactory()
    }


}
