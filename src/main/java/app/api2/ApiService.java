package app.api2;

import Ab.D_2;

import com.lanvavio.zenvovan.dto.response.CollectTalentsResult;
import com.lanvavio.zenvovan.dto.response.Comments;
import com.lanvavio.zenvovan.dto.response.GetCompanyAuditing;
import com.lanvavio.zenvovan.dto.response.Login;
import com.lanvavio.zenvovan.dto.response.Logout;
import com.lanvavio.zenvovan.dto.response.MessageGroups;
import com.lanvavio.zenvovan.dto.response.OrderInfo;
import com.lanvavio.zenvovan.dto.response.ResendVerifyCode;
import com.lanvavio.zenvovan.dto.response.SendAuditMail;
import com.lanvavio.zenvovan.dto.response.SendVerifyCode;
import com.lanvavio.zenvovan.dto.response.TalentsResult;
import com.lanvavio.zenvovan.dto.response.TalentsResumeResult;
import com.lanvavio.zenvovan.model.data.callApiResult.apply.ApplyRecordResult;
import com.lanvavio.zenvovan.model.data.callApiResult.applyTalents.ApplyTalentsResult;
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectFoldersMenuResult;
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectTalentResult;
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CreateFolderResult;
import com.lanvavio.zenvovan.model.data.callApiResult.collect.DeleteCollectFolderResult;
import com.lanvavio.zenvovan.model.data.callApiResult.collect.RenameCollectFolderResult;
import com.lanvavio.zenvovan.model.data.callApiResult.collect.UncollectTalentResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.ChangeDisplaySettingResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.CommonPhotoResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyBasicEditResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyEditResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyPhotosResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyUploadPhotoResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyVerifyEditResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.GenerateCompanyDescriptionAIResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.GetCompanyDescriptionAIStatusResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.GetCompanyIntroEditResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.GetCompanyWelfareEditResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.ImportCompanyDescriptionAIResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.SaveCompanyBasicResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.SaveCompanyIntroResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.SaveCompanyResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.SaveCompanyServiceResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.SaveCompanyWelfareResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.UploadPhotosResult;
import com.lanvavio.zenvovan.model.data.callApiResult.companyInfo.CompanyInfoResult;
import com.lanvavio.zenvovan.model.data.callApiResult.companyInfo.CreateCompanyResult;
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.ChangeInterviewStatusResult;
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.GetNotReportedInterviewsResult;
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.InterviewCancelEditResult;
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.InterviewEditResult;
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.InterviewRecordResult;
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.MidaRenResult;
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.SendZalmeLinResult;
import com.lanvavio.zenvovan.model.data.callApiResult.job.CheckJobEditStep1Result;
import com.lanvavio.zenvovan.model.data.callApiResult.job.CheckJobEditStep2Result;
import com.lanvavio.zenvovan.model.data.callApiResult.job.CheckJobEditStep3Result;
import com.lanvavio.zenvovan.model.data.callApiResult.job.CompanyContactData;
import com.lanvavio.zenvovan.model.data.callApiResult.job.GetJobRecruitmentResult;
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobContentSampleResult;
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep1Result;
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep2Result;
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep3Result;
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStepAllResult;
import com.lanvavio.zenvovan.model.data.callApiResult.job.SaveJobResult;
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.BehaviorRecordResult;
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobActionResult;
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobInfoResult;
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListResult;
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.PauseProcessResult;
import com.lanvavio.zenvovan.model.data.callApiResult.member.CheckMobileStatusForEmailChangeResult;
import com.lanvavio.zenvovan.model.data.callApiResult.member.CheckVerifyCodeWhenLoginResult;
import com.lanvavio.zenvovan.model.data.callApiResult.member.GetAutoLoginTokenResult;
import com.lanvavio.zenvovan.model.data.callApiResult.member.ResendLoginVerifyCodeEmailResult;
import com.lanvavio.zenvovan.model.data.callApiResult.member.SendEmailVerifyCodeForChangeResult;
import com.lanvavio.zenvovan.model.data.callApiResult.member.SendSmsForEmailChangeResult;
import com.lanvavio.zenvovan.model.data.callApiResult.member.UnlockTalentContactResult;
import com.lanvavio.zenvovan.model.data.callApiResult.member.VerifyAutoLoginTokenResult;
import com.lanvavio.zenvovan.model.data.callApiResult.member.VerifyEmailCodeAndUpdateEmailResult;
import com.lanvavio.zenvovan.model.data.callApiResult.member.VerifySmsForEmailChangeResult;
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.DeclineApplyResponse;
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.DeleteMessagesResult;
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.DeleteQuickMessageResponse;
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.InviteUpgradResumeResult;
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult;
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.QuickMessagesResponse;
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.ReportKindsResponse;
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.ReportTalentResult;
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.SaveQuickMessageResponse;
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.StickyResult;
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.UnBlockTalentResult;
import com.lanvavio.zenvovan.model.data.callApiResult.messagesJobs.DeleteGroupsResponse;
import com.lanvavio.zenvovan.model.data.callApiResult.messagesJobs.MessagesJobsResult;
import com.lanvavio.zenvovan.model.data.callApiResult.messagesJobs.ReadGroupMessagesResponse;
import com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter.NotificationContentResult;
import com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter.NotificationsResult;
import com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter.UpdateAllNotificationsResult;
import com.lanvavio.zenvovan.model.data.callApiResult.other.AppDownloadCountResult;
import com.lanvavio.zenvovan.model.data.callApiResult.other.BlockTalentResult;
import com.lanvavio.zenvovan.model.data.callApiResult.other.CompanyVerifyStatusResult;
import com.lanvavio.zenvovan.model.data.callApiResult.other.ContactUsResult;
import com.lanvavio.zenvovan.model.data.callApiResult.other.CountContactMethodResult;
import com.lanvavio.zenvovan.model.data.callApiResult.other.CreateSocketTokenResult;
import com.lanvavio.zenvovan.model.data.callApiResult.other.PushClickCountResult;
import com.lanvavio.zenvovan.model.data.callApiResult.other.PushReceiveCountResult;
import com.lanvavio.zenvovan.model.data.callApiResult.other.StorePermissionResult;
import com.lanvavio.zenvovan.model.data.callApiResult.other.UnreadNumResult;
import com.lanvavio.zenvovan.model.data.callApiResult.other.UpdateSystemPushStatusResult;
import com.lanvavio.zenvovan.model.data.callApieRsult.messageDetail.SendMessageResult;
import com.lanvavio.service_talent_android.dto.response.CollectResult;
import com.lanvavio.service_talent_android.dto.response.CreateComment;
import com.lanvavio.service_talent_android.dto.response.TalvoVanMenuResult;
import com.lanvavio.service_talent_android.dto.response.Register;

import ic.z_2;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import va.j;

/**
 * Every method here posts to the same "index.php" path, so the path never tells the calls apart.
 * What separates them is the request each caller builds, which keeps all methods of this interface
 * in step with one server entry point.
 */
public interface ApiService {


    /**
     * The many methods that share one path differ only in their return type and name. A body built
     * for one operation but sent through another method still reaches the server, and the reply is
     * then parsed into the wrong result type.
     */
    @POST("index.php")
    j<z_2<CollectFoldersMenuResult>> fetchCollectFoldersMenu(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<CreateFolderResult>> createFolder(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<RenameCollectFolderResult>> renameCollectFolder(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<DeleteCollectFolderResult>> deleteCollectFolder(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<MessageGroups>> fetchMessageGroups(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<DeleteGroupsResponse>> deleteGroups(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<CompanyBasicEditResult>> editCompanyBasic(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<CreateCompanyResult>> createCompany(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<SendAuditMail>> sendAuditMail(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<GetCompanyAuditing>> fetchCompanyAuditing(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<CompanyResult>> fetchCompany(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<GetCompanyIntroEditResult>> fetchCompanyIntroEdit(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<SaveCompanyIntroResult>> saveCompanyIntro(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<GetCompanyWelfareEditResult>> fetchCompanyWelfareEdit(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<CompanyEditResult>> editCompany(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<ChangeDisplaySettingResult>> changeDisplaySetting(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<SaveCompanyBasicResult>> saveCompanyBasic(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<SaveCompanyServiceResult>> saveCompanyService(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<SaveCompanyWelfareResult>> saveCompanyWelfare(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<CommonPhotoResult>> fetchCommonPhoto(
            @Body D_2 request
    );

    /**
     * This has the same path, body type and result type as fetchCommonPhoto. Only the request the
     * caller builds can make the two calls differ, so changing one does not change the other.
     */
    @POST("index.php")
    j<z_2<CommonPhotoResult>> fetchCommonPhotoSecond(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<CompanyPhotosResult>> fetchCompanyPhotos(
            @Body D_2 request
    );

    /**
     * Retrofit writes multipart parts in parameter order, so these thirteen parts go out in
     * exactly this sequence with the photo last. Reordering the parameters changes the order on
     * the wire. A null part is left out of the request rather than sent empty.
     */
    @Multipart
    @POST("index.php")
    j<z_2<CompanyUploadPhotoResult>> uploadCompanyPhoto(
            @Part MultipartBody.Part json,
            @Part MultipartBody.Part admin,
            @Part MultipartBody.Part account,
            @Part MultipartBody.Part companyKey,
            @Part MultipartBody.Part cid,
            @Part MultipartBody.Part mid,
            @Part MultipartBody.Part sid,
            @Part MultipartBody.Part sc_mid,
            @Part MultipartBody.Part nScreen,
            @Part MultipartBody.Part verifyPassword,
            @Part MultipartBody.Part nowEditKey,
            @Part MultipartBody.Part nowEditMid,
            @Part MultipartBody.Part photo
    );

    /**
     * This sends at most eighteen parts in one request. A caller with fewer pieces can pass null
     * for the unused slots, because Retrofit drops null parts. Sending more than eighteen needs
     * more parameters here or a second request.
     */
    @Multipart
    @POST("index.php")
    j<z_2<UploadPhotosResult>> uploadPhotos(
            @Part MultipartBody.Part part0,
            @Part MultipartBody.Part part1,
            @Part MultipartBody.Part part2,
            @Part MultipartBody.Part part3,
            @Part MultipartBody.Part part4,
            @Part MultipartBody.Part part5,
            @Part MultipartBody.Part part6,
            @Part MultipartBody.Part part7,
            @Part MultipartBody.Part part8,
            @Part MultipartBody.Part part9,
            @Part MultipartBody.Part part10,
            @Part MultipartBody.Part part11,
            @Part MultipartBody.Part part12,
            @Part MultipartBody.Part part13,
            @Part MultipartBody.Part part14,
            @Part MultipartBody.Part part15,
            @Part MultipartBody.Part part16,
            @Part MultipartBody.Part part17
    );

    /**
     * This has the same result type as the multipart uploadPhotos, but it sends a plain body
     * instead of form parts. Anything that has to go as a file part cannot travel through this
     * method.
     */
    @POST("index.php")
    j<z_2<UploadPhotosResult>> uploadPhotosSecond(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<ReportKindsResponse>> fetchReportKinds(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<CreateComment>> createComment(
            @Body D_2 request
    );

    /**
     * This mirrors createComment with the same path, body type and result. Callers choose between
     * the two, and the server can only see a difference in the request contents.
     */
    @POST("index.php")
    j<z_2<CreateComment>> createCommentSecond(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<DeleteQuickMessageResponse>> deleteQuickMessage(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<JobContentSampleResult>> fetchJobContentSample(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<NotificationsResult>> fetchNotifications(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<QuickMessagesResponse>> fetchQuickMessages(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<StorePermissionResult>> fetchStorePermission(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<SaveQuickMessageResponse>> saveQuickMessage(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<SendZalmeLinResult>> sendZalmeLin(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<UpdateSystemPushStatusResult>> updateSystemPushStatus(
            @Body D_2 request
    );

    /**
     * This duplicates updateSystemPushStatus, and both methods parse the reply into the same
     * result type.
     */
    @POST("index.php")
    j<z_2<UpdateSystemPushStatusResult>> updateSystemPushStatusSecond(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<CollectTalentsResult>> collectTalents(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<UpdateAllNotificationsResult>> updateAllNotifications(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<NotificationContentResult>> fetchNotificationContent(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<CreateSocketTokenResult>> createSocketToken(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<MessagesResult>> fetchMessages(
            @Body D_2 request
    );

    /**
     * This is a second entry with the same signature as fetchMessages. Both share MessagesResult,
     * so a change to that type affects both callers.
     */
    @POST("index.php")
    j<z_2<MessagesResult>> fetchMessagesSecond(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<ReadGroupMessagesResponse>> readGroupMessages(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<UnreadNumResult>> fetchUnreadNum(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<MessagesJobsResult>> fetchMessagesJobs(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<StickyResult>> setSticky(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<BlockTalentResult>> blockTalent(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<SendMessageResult>> sendMessage(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<InviteUpgradResumeResult>> inviteUpgradeResume(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<DeclineApplyResponse>> declineApply(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<CollectResult>> collect(
            @Body D_2 request
    );

    /**
     * This has the same shape as collect. Note that CollectResult comes from a different package
     * than most of the other collect results in this file.
     */
    @POST("index.php")
    j<z_2<CollectResult>> collectSecond(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<CollectTalentResult>> fetchCollectTalent(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<UncollectTalentResult>> uncollectTalent(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<ReportTalentResult>> reportTalent(
            @Body D_2 request
    );

    /**
     * blockTalent, blockTalentSecond and blockTalentThird all share one signature. Keep them in
     * step with one another if BlockTalentResult changes.
     */
    @POST("index.php")
    j<z_2<BlockTalentResult>> blockTalentSecond(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<BlockTalentResult>> blockTalentThird(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<UnBlockTalentResult>> unblockTalent(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<TalentsResumeResult>> fetchTalentsResume(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<TalvoVanMenuResult>> fetchTalvoVanMenu(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<ApplyTalentsResult>> applyTalents(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<SaveJobResult>> saveJob(
            @Body D_2 request
    );

    /**
     * The three job edit steps are separate calls. Any order between them is enforced by callers,
     * not by this interface.
     */
    @POST("index.php")
    j<z_2<JobEditStep1Result>> editJobStep1(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<JobEditStep2Result>> editJobStep2(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<JobEditStep3Result>> editJobStep3(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<GetJobRecruitmentResult>> fetchJobRecruitment(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<BehaviorRecordResult>> fetchBehaviorRecord(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<ApplyRecordResult>> fetchApplyRecord(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<InterviewRecordResult>> fetchInterviewRecord(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<GetNotReportedInterviewsResult>> fetchNotReportedInterviews(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<PauseProcessResult>> pauseProcess(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<MidaRenResult>> midaRen(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<JobActionResult>> performJobAction(
            @Body D_2 request
    );

    /**
     * performJobAction has four variants with identical signatures. Only the request each caller
     * builds can make them differ.
     */
    @POST("index.php")
    j<z_2<JobActionResult>> performJobActionSecond(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<JobActionResult>> performJobActionThird(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<JobActionResult>> performJobActionFourth(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<ChangeInterviewStatusResult>> changeInterviewStatus(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<JobsListResult>> fetchJobsList(
            @Body D_2 request
    );

    /**
     * fetchJobsList and this method both return JobsListResult.
     */
    @POST("index.php")
    j<z_2<JobsListResult>> fetchJobsListSecond(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<JobInfoResult>> fetchJobInfo(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<CompanyInfoResult>> fetchCompanyInfo(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<CompanyContactData>> fetchCompanyContact(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<TalentsResult>> fetchTalents(
            @Body D_2 request
    );

    /**
     * fetchTalents has three variants, and all of them parse into TalentsResult.
     */
    @POST("index.php")
    j<z_2<TalentsResult>> fetchTalentsSecond(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<TalentsResult>> fetchTalentsThird(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<OrderInfo>> fetchOrderInfo(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<AppDownloadCountResult>> fetchAppDownloadCount(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<ContactUsResult>> contactUs(
            @Body D_2 request
    );

    /**
     * This mirrors contactUs with the same result type.
     */
    @POST("index.php")
    j<z_2<ContactUsResult>> contactUsSecond(
            @Body D_2 request
    );

    /**
     * This mirrors setSticky with the same result type.
     */
    @POST("index.php")
    j<z_2<StickyResult>> setStickySecond(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<Comments>> fetchComments(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<CompanyVerifyStatusResult>> fetchCompanyVerifyStatus(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<GetCompanyDescriptionAIStatusResult>> fetchCompanyDescriptionAiStatus(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<GenerateCompanyDescriptionAIResult>> generateCompanyDescriptionAi(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<ImportCompanyDescriptionAIResult>> importCompanyDescriptionAi(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<SaveCompanyResult>> saveCompany(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<CountContactMethodResult>> countContactMethod(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<InterviewEditResult>> editInterview(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<InterviewCancelEditResult>> cancelInterviewEdit(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<CheckMobileStatusForEmailChangeResult>> checkMobileStatusForEmailChange(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<SendEmailVerifyCodeForChangeResult>> sendEmailVerifyCodeForChange(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<SendSmsForEmailChangeResult>> sendSmsForEmailChange(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<VerifySmsForEmailChangeResult>> verifySmsForEmailChange(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<VerifyEmailCodeAndUpdateEmailResult>> verifyEmailCodeAndUpdateEmail(
            @Body D_2 request
    );

        /**
         * The whole-form edit and the per-step checks below share the same path as every other
         * call here.
         */
        @POST("index.php")
        j<z_2<JobEditStepAllResult>> editJobAllSteps(
            @Body D_2 request
        );

        @POST("index.php")
        j<z_2<CheckJobEditStep1Result>> checkJobEditStep1(
            @Body D_2 request
        );

        @POST("index.php")
        j<z_2<CheckJobEditStep2Result>> checkJobEditStep2(
            @Body D_2 request
        );

        @POST("index.php")
        j<z_2<CheckJobEditStep3Result>> checkJobEditStep3(
            @Body D_2 request
        );

        @POST("index.php")
        j<z_2<CompanyVerifyEditResult>> verifyCompanyEdit(
            @Body D_2 request
        );

    /**
     * Deleting messages takes the same single-body form as the rest of the calls.
     */
    @POST("index.php")
    j<z_2<DeleteMessagesResult>> deleteMessages(
            @Body D_2 request
    );


    /**
     * Register and the login calls below go through the same entry point as the calls made after
     * login, so nothing in this interface sets them apart.
     */
    @POST("index.php")
    j<z_2<Register>> register(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<Login>> login(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<ResendVerifyCode>> resendVerifyCode(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<SendVerifyCode>> sendVerifyCode(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<GetAutoLoginTokenResult>> fetchAutoLoginToken(
            @Body D_2 request
    );

    /**
     * Fetching an auto-login token and verifying it are separate calls. Nothing here ties one to
     * the other, so callers have to pass along whatever the first call returns.
     */
    @POST("index.php")
    j<z_2<VerifyAutoLoginTokenResult>> verifyAutoLoginToken(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<CheckVerifyCodeWhenLoginResult>> checkVerifyCodeWhenLogin(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<ResendLoginVerifyCodeEmailResult>> resendLoginVerifyCodeEmail(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<Logout>> logout(
            @Body D_2 request
    );

    @POST("index.php")
    j<z_2<UnlockTalentContactResult>> unlockTalentContact(
            @Body D_2 request
    );

    // Count Push Receive (module=other, action=pushReceiveCount)
    @POST("index.php?module=other&action=pushReceiveCount")
    j<z_2<PushReceiveCountResult>> countPushReceive(
            @Body D_2 request
    );

    /**
     * Unlike countPushReceive, this call carries no query string and relies on its body alone,
     * even though the two count calls are paired.
     */
    @POST("index.php")
    j<z_2<PushClickCountResult>> countPushClick(
            @Body D_2 request
    );
}
