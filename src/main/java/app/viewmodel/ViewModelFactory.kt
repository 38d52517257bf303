/*
 * Builds each supported view model from its requested class. create tests the class against the
 * known view models in order and constructs the first match. Constructor arguments are
 * repositories and use cases fetched through their getInstance() calls at that moment. The factory
 * holds no state of its own between calls. An unknown class ends in an IllegalAccessException that
 * names it.
 */
package app.viewmodel

import androidx.lifecycle.Q_2
import androidx.lifecycle.ViewModel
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

class ViewModelFactory : Q_2.c_2() {

    /**
     * isAssignableFrom(X) is true when modelClass is X or one of X's supertypes, so the first
     * branch that matches wins. For example, asking for ViewModel itself returns an
     * AdvanceMenuViewModel. The unchecked cast to T holds because each branch builds a class that
     * modelClass is assignable from.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when {
            // This view model and LanguageMenuViewModel below take no constructor arguments.
            modelClass.isAssignableFrom(AdvanceMenuViewModel::class.java) -> AdvanceMenuViewModel()

            modelClass.isAssignableFrom(LanguageMenuViewModel::class.java) -> LanguageMenuViewModel()

            // MessagesViewModel and VallaRiaViewModel both get the
            // CountContactMethodUseCaseImpl singleton.
            modelClass.isAssignableFrom(MessagesViewModel::class.java) -> MessagesViewModel(
                MessagesRepository.getInstance(),
                CountContactMethodUseCaseImpl.getInstance()
            )

            modelClass.isAssignableFrom(ReportTalentViewModel::class.java) ->
                ReportTalentViewModel(ReportTalentRepository.getInstance())

            /* 面試邀請詳情. */
            modelClass.isAssignableFrom(ZalmeLinDetailViewModel::class.java) ->
                ZalmeLinDetailViewModel(ZalmeLinRepository.getInstance())

            // Shares one ZalmeLinRepository instance with the detail view model above.
            modelClass.isAssignableFrom(ZalmeLinViewModel::class.java) ->
                ZalmeLinViewModel(ZalmeLinRepository.getInstance())

            // Each call asks getInstance() again. Whether two view models end up sharing a
            // repository therefore depends only on what that repository's getInstance() returns.
            modelClass.isAssignableFrom(MessagesJobsViewModel::class.java) ->
                MessagesJobsViewModel(MessagesJobsRepository.getInstance())

            modelClass.isAssignableFrom(ContactUsViewModel::class.java) ->
                ContactUsViewModel(ContactUsRepository.getInstance())

            /* 企業. */
            modelClass.isAssignableFrom(CompanyViewModel::class.java) ->
                CompanyViewModel(CompanyRepository.getInstance())

            /* 企業資訊. */
            modelClass.isAssignableFrom(CompanyInfoViewModel::class.java) ->
                CompanyInfoViewModel(CompanyInfoRepository.getInstance())

            /* 留言搜尋關鍵字. */
            modelClass.isAssignableFrom(MessageSearchKeywordViewModel::class.java) ->
                MessageSearchKeywordViewModel(
                    MessageRepository.getInstance(),
                    MessagesRepository.getInstance()
                )

            /* 留言. */
            modelClass.isAssignableFrom(MessageViewModel::class.java) ->
                MessageViewModel(
                    MessageRepository.getInstance(),
                    MessagesRepository.getInstance(),
                    GetUnreadNumUseCaseImpl.getInstance()
                )

            /* 申請. */
            modelClass.isAssignableFrom(ApplyViewModel::class.java) ->
                ApplyViewModel(ApplyRepository.getInstance())

            // Kept apart from ApplyViewModel; each gets its own repository type.
            modelClass.isAssignableFrom(ApplyTalentsViewModel::class.java) ->
                ApplyTalentsViewModel(ApplyTalentsRepository.getInstance())

            /* 評論. */
            modelClass.isAssignableFrom(CommentViewModel::class.java) ->
                CommentViewModel(CommentRepository.getInstance())

            /* 會員. */
            modelClass.isAssignableFrom(MemberViewModel::class.java) ->
                MemberViewModel(MemberRepository1.getInstance(), JobsRepository.getInstance())

            // TalentRepository backs this view model, and MemberViewModel above instead pairs
            // MemberRepository1 with JobsRepository.
            modelClass.isAssignableFrom(VallaRiaViewModel::class.java) ->
                VallaRiaViewModel(
                    TalentRepository.getInstance(),
                    CountContactMethodUseCaseImpl.getInstance()
                )

            modelClass.isAssignableFrom(OtherViewModel::class.java) ->
                OtherViewModel(OtherRepository.getInstance())

            // This is the last known entry, and any class not matched by here falls to the
            // throwing else branch.
            modelClass.isAssignableFrom(NotificationCenterViewModel::class.java) ->
                NotificationCenterViewModel(NotificationCenterRepository.getInstance())

            else -> throw IllegalAccessException("Unknown ViewModel class: " + modelClass.name)
        } as T

    /**
     * INSTANCE is created on first access to SingletonHolder, as for any Kotlin object, and gives
     * callers one shared factory. Calling the public constructor directly still makes a separate
     * one, which behaves the same since the factory keeps no state.
     */
    object SingletonHolder {
        val INSTANCE = ViewModelFactory()
    }
}
