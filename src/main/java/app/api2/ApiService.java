/*
 * Declares, as a Retrofit interface, the client's HTTP calls to a single server script. Every
 * method posts to the relative path index.php and returns an RxJava 3 Observable wrapping the
 * Retrofit Response, with the reply parsed into the named result type. Most methods take one
 * caller-built RequestBody, two take multipart parts, and one adds module and action query
 * parameters to its path. For the rest, the body and the parse type are the only things that set
 * one call apart from another. Nothing is sent until a caller subscribes, and Retrofit.create
 * needs an RxJava 3 call adapter and a converter for these result types to build the
 * implementation.
 */
package app.api2;

import okhttp3.RequestBody;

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

import retrofit2.Response;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import io.reactivex.rxjava3.core.Observable;

/**
 * Every method wraps its result in Response, so an HTTP error status is emitted as a Response
 * rather than sent to onError. Such a Response has a null body() and keeps the raw reply in
 * errorBody(); only transport or parse failures reach onError. Even a 204 or 205 reply gives a
 * null body while isSuccessful() is true, so callers check both before reading it. Each
 * subscription runs its own request, so subscribing twice sends twice.
 */
public interface ApiService {


    /**
     * The relative path resolves against the Retrofit base URL, which must end in a slash. For
     * example, a base path of /api/ gives /api/index.php. Every method below resolves the same
     * way, so changing the base URL moves all of them at once.
     */
    @POST("index.php")
    Observable<Response<CollectFoldersMenuResult>> fetchCollectFoldersMenu(
            @Body RequestBody request
    );

    /**
     * Retrofit applies no converter to a RequestBody parameter and sends it as given, with the
     * media type the caller set on it. The caller therefore builds the whole payload, both here
     * and in every other single-body method in this interface.
     */
    @POST("index.php")
    Observable<Response<CreateFolderResult>> createFolder(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<RenameCollectFolderResult>> renameCollectFolder(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<DeleteCollectFolderResult>> deleteCollectFolder(
            @Body RequestBody request
    );

    /**
     * The only difference between the request this method sends and the one the next method sends
     * is the body passed in. The two also have separate result types, so each reply is parsed into
     * a different class.
     */
    @POST("index.php")
    Observable<Response<MessageGroups>> fetchMessageGroups(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<DeleteGroupsResponse>> deleteGroups(
            @Body RequestBody request
    );

    /**
     * The body decides what is sent, and the declared method only decides how the reply is parsed.
     * Swapping editCompanyBasic for editCompany or saveCompanyBasic with the same body sends an
     * identical request but reads the reply into another class.
     */
    @POST("index.php")
    Observable<Response<CompanyBasicEditResult>> editCompanyBasic(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<CreateCompanyResult>> createCompany(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<SendAuditMail>> sendAuditMail(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<GetCompanyAuditing>> fetchCompanyAuditing(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<CompanyResult>> fetchCompany(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<GetCompanyIntroEditResult>> fetchCompanyIntroEdit(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<SaveCompanyIntroResult>> saveCompanyIntro(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<GetCompanyWelfareEditResult>> fetchCompanyWelfareEdit(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<CompanyEditResult>> editCompany(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<ChangeDisplaySettingResult>> changeDisplaySetting(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<SaveCompanyBasicResult>> saveCompanyBasic(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<SaveCompanyServiceResult>> saveCompanyService(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<SaveCompanyWelfareResult>> saveCompanyWelfare(
            @Body RequestBody request
    );

    /**
     * This method has the same path, parameter and result type as fetchCommonPhotoSecond just
     * below. Retrofit builds each method separately, so the two behave alike for the same body.
     */
    @POST("index.php")
    Observable<Response<CommonPhotoResult>> fetchCommonPhoto(
            @Body RequestBody request
    );

    /**
     * This method is declared exactly like fetchCommonPhoto. Changing the annotation or result
     * type here leaves the other method untouched, so a caller moved from one to the other must
     * keep the types in step.
     */
    @POST("index.php")
    Observable<Response<CommonPhotoResult>> fetchCommonPhotoSecond(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<CompanyPhotosResult>> fetchCompanyPhotos(
            @Body RequestBody request
    );

    @Multipart
    @POST("index.php")
    Observable<Response<CompanyUploadPhotoResult>> uploadCompanyPhoto(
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
     * The eighteen positional slots cap one call at eighteen parts. Since null arguments are
     * skipped, a caller with five parts fills part0 to part4 and passes null for the other
     * thirteen. If every slot is null, the multipart body has no parts and OkHttp's builder throws
     * IllegalStateException, which reaches the subscriber through onError.
     */
    @Multipart
    @POST("index.php")
    Observable<Response<UploadPhotosResult>> uploadPhotos(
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

    @POST("index.php")
    Observable<Response<UploadPhotosResult>> uploadPhotosSecond(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<ReportKindsResponse>> fetchReportKinds(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<CreateComment>> createComment(
            @Body RequestBody request
    );

    /**
     * This method is declared exactly like createComment above, down to the CreateComment result,
     * so any difference between the two calls comes from the body each caller builds.
     */
    @POST("index.php")
    Observable<Response<CreateComment>> createCommentSecond(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<DeleteQuickMessageResponse>> deleteQuickMessage(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<JobContentSampleResult>> fetchJobContentSample(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<NotificationsResult>> fetchNotifications(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<QuickMessagesResponse>> fetchQuickMessages(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<StorePermissionResult>> fetchStorePermission(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<SaveQuickMessageResponse>> saveQuickMessage(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<SendZalmeLinResult>> sendZalmeLin(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<UpdateSystemPushStatusResult>> updateSystemPushStatus(
            @Body RequestBody request
    );

    /**
     * This method has the same signature and UpdateSystemPushStatusResult type as
     * updateSystemPushStatus. Retrofit shares nothing between them beyond the base URL and
     * adapters, so each can be changed without touching the other.
     */
    @POST("index.php")
    Observable<Response<UpdateSystemPushStatusResult>> updateSystemPushStatusSecond(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<CollectTalentsResult>> collectTalents(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<UpdateAllNotificationsResult>> updateAllNotifications(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<NotificationContentResult>> fetchNotificationContent(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<CreateSocketTokenResult>> createSocketToken(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<MessagesResult>> fetchMessages(
            @Body RequestBody request
    );

    /**
     * This method has the same signature and MessagesResult type as fetchMessages, so the same
     * parsing code reads both replies. A field added to MessagesResult shows up in both.
     */
    @POST("index.php")
    Observable<Response<MessagesResult>> fetchMessagesSecond(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<ReadGroupMessagesResponse>> readGroupMessages(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<UnreadNumResult>> fetchUnreadNum(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<MessagesJobsResult>> fetchMessagesJobs(
            @Body RequestBody request
    );

    /**
     * setStickySecond, further down, repeats this declaration with the same StickyResult type. The
     * two differ only in name and in whatever body their callers pass.
     */
    @POST("index.php")
    Observable<Response<StickyResult>> setSticky(
            @Body RequestBody request
    );

    /**
     * blockTalentSecond and blockTalentThird below share this signature and BlockTalentResult
     * type, so one result class must fit all three replies. unblockTalent parses into its own
     * UnBlockTalentResult instead.
     */
    @POST("index.php")
    Observable<Response<BlockTalentResult>> blockTalent(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<SendMessageResult>> sendMessage(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<InviteUpgradResumeResult>> inviteUpgradeResume(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<DeclineApplyResponse>> declineApply(
            @Body RequestBody request
    );

    /**
     * The CollectResult type here comes from a different package from most results in this
     * interface. The converter still parses it the same way, and collectSecond below shares it.
     */
    @POST("index.php")
    Observable<Response<CollectResult>> collect(
            @Body RequestBody request
    );

    /**
     * This method is declared exactly like collect, so the same body sent through either one
     * produces the same request.
     */
    @POST("index.php")
    Observable<Response<CollectResult>> collectSecond(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<CollectTalentResult>> fetchCollectTalent(
            @Body RequestBody request
    );

    /**
     * The result type of uncollectTalent differs from that of fetchCollectTalent above. A caller
     * switching between the two must also switch the type it reads from the Response.
     */
    @POST("index.php")
    Observable<Response<UncollectTalentResult>> uncollectTalent(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<ReportTalentResult>> reportTalent(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<BlockTalentResult>> blockTalentSecond(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<BlockTalentResult>> blockTalentThird(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<UnBlockTalentResult>> unblockTalent(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<TalentsResumeResult>> fetchTalentsResume(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<TalvoVanMenuResult>> fetchTalvoVanMenu(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<ApplyTalentsResult>> applyTalents(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<SaveJobResult>> saveJob(
            @Body RequestBody request
    );

    /**
     * editJobStep1, editJobStep2 and editJobStep3 are independent calls with their own result
     * types. Nothing in this interface orders them, so any required sequence is kept by callers
     * and the server alone.
     */
    @POST("index.php")
    Observable<Response<JobEditStep1Result>> editJobStep1(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<JobEditStep2Result>> editJobStep2(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<JobEditStep3Result>> editJobStep3(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<GetJobRecruitmentResult>> fetchJobRecruitment(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<BehaviorRecordResult>> fetchBehaviorRecord(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<ApplyRecordResult>> fetchApplyRecord(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<InterviewRecordResult>> fetchInterviewRecord(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<GetNotReportedInterviewsResult>> fetchNotReportedInterviews(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<PauseProcessResult>> pauseProcess(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<MidaRenResult>> midaRen(
            @Body RequestBody request
    );

    /**
     * performJobAction and its Second, Third and Fourth variants all share one signature and the
     * JobActionResult type. The four are interchangeable on the wire and differ only by the body
     * each caller passes.
     */
    @POST("index.php")
    Observable<Response<JobActionResult>> performJobAction(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<JobActionResult>> performJobActionSecond(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<JobActionResult>> performJobActionThird(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<JobActionResult>> performJobActionFourth(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<ChangeInterviewStatusResult>> changeInterviewStatus(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<JobsListResult>> fetchJobsList(
            @Body RequestBody request
    );

    /**
     * This method is declared exactly like fetchJobsList and parses into the same JobsListResult.
     */
    @POST("index.php")
    Observable<Response<JobsListResult>> fetchJobsListSecond(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<JobInfoResult>> fetchJobInfo(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<CompanyInfoResult>> fetchCompanyInfo(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<CompanyContactData>> fetchCompanyContact(
            @Body RequestBody request
    );

    /**
     * fetchTalentsSecond and fetchTalentsThird below repeat this declaration with the same
     * TalentsResult type. A change to TalentsResult affects the parsing of all three replies.
     */
    @POST("index.php")
    Observable<Response<TalentsResult>> fetchTalents(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<TalentsResult>> fetchTalentsSecond(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<TalentsResult>> fetchTalentsThird(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<OrderInfo>> fetchOrderInfo(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<AppDownloadCountResult>> fetchAppDownloadCount(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<ContactUsResult>> contactUs(
            @Body RequestBody request
    );

    /**
     * This method is declared exactly like contactUs and reads its reply into the same
     * ContactUsResult.
     */
    @POST("index.php")
    Observable<Response<ContactUsResult>> contactUsSecond(
            @Body RequestBody request
    );

    /**
     * This method repeats the setSticky declaration with the same StickyResult type.
     */
    @POST("index.php")
    Observable<Response<StickyResult>> setStickySecond(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<Comments>> fetchComments(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<CompanyVerifyStatusResult>> fetchCompanyVerifyStatus(
            @Body RequestBody request
    );

    /**
     * fetchCompanyDescriptionAiStatus, generateCompanyDescriptionAi and importCompanyDescriptionAi
     * are separate requests with separate result types. The interface enforces no order among
     * them, and each Observable completes after its single reply.
     */
    @POST("index.php")
    Observable<Response<GetCompanyDescriptionAIStatusResult>> fetchCompanyDescriptionAiStatus(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<GenerateCompanyDescriptionAIResult>> generateCompanyDescriptionAi(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<ImportCompanyDescriptionAIResult>> importCompanyDescriptionAi(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<SaveCompanyResult>> saveCompany(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<CountContactMethodResult>> countContactMethod(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<InterviewEditResult>> editInterview(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<InterviewCancelEditResult>> cancelInterviewEdit(
            @Body RequestBody request
    );

    /**
     * Each call in this group reports failure only through its own Response. A caller that chains
     * checkMobileStatusForEmailChange through verifyEmailCodeAndUpdateEmail with flatMap must test
     * isSuccessful() and the body at every stage, or the next request is built from a null result.
     */
    @POST("index.php")
    Observable<Response<CheckMobileStatusForEmailChangeResult>> checkMobileStatusForEmailChange(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<SendEmailVerifyCodeForChangeResult>> sendEmailVerifyCodeForChange(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<SendSmsForEmailChangeResult>> sendSmsForEmailChange(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<VerifySmsForEmailChangeResult>> verifySmsForEmailChange(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<VerifyEmailCodeAndUpdateEmailResult>> verifyEmailCodeAndUpdateEmail(
            @Body RequestBody request
    );

        /**
         * editJobAllSteps and the three checkJobEditStep calls below have result types distinct
         * from the step-by-step edit calls. Each reply is parsed on its own, with no shared state
         * across these methods.
         */
        @POST("index.php")
        Observable<Response<JobEditStepAllResult>> editJobAllSteps(
            @Body RequestBody request
        );

        @POST("index.php")
        Observable<Response<CheckJobEditStep1Result>> checkJobEditStep1(
            @Body RequestBody request
        );

        @POST("index.php")
        Observable<Response<CheckJobEditStep2Result>> checkJobEditStep2(
            @Body RequestBody request
        );

        @POST("index.php")
        Observable<Response<CheckJobEditStep3Result>> checkJobEditStep3(
            @Body RequestBody request
        );

        /**
         * The CompanyVerifyEditResult type used here appears in no other method, so its fields
         * only need to match this one reply.
         */
        @POST("index.php")
        Observable<Response<CompanyVerifyEditResult>> verifyCompanyEdit(
            @Body RequestBody request
        );

    @POST("index.php")
    Observable<Response<DeleteMessagesResult>> deleteMessages(
            @Body RequestBody request
    );


    /**
     * Register, Login and Logout come from packages other than most result types here. The
     * configured converter must handle these too, or parsing fails and onError receives the
     * exception.
     */
    @POST("index.php")
    Observable<Response<Register>> register(
            @Body RequestBody request
    );

    /**
     * If the subscriber disposes before the reply arrives, the adapter cancels the OkHttp call.
     * The request may already have reached the server, so disposing does not undo it.
     */
    @POST("index.php")
    Observable<Response<Login>> login(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<ResendVerifyCode>> resendVerifyCode(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<SendVerifyCode>> sendVerifyCode(
            @Body RequestBody request
    );

    /**
     * fetchAutoLoginToken and verifyAutoLoginToken are separate requests. Any value one returns
     * reaches the other only if the caller copies it from the first Response into the second body.
     */
    @POST("index.php")
    Observable<Response<GetAutoLoginTokenResult>> fetchAutoLoginToken(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<VerifyAutoLoginTokenResult>> verifyAutoLoginToken(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<CheckVerifyCodeWhenLoginResult>> checkVerifyCodeWhenLogin(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<ResendLoginVerifyCodeEmailResult>> resendLoginVerifyCodeEmail(
            @Body RequestBody request
    );

    @POST("index.php")
    Observable<Response<Logout>> logout(
            @Body RequestBody request
    );

    /**
     * Which thread runs the request depends on how the RxJava 3 adapter was created, so callers
     * pick the subscribing and observing schedulers themselves.
     */
    @POST("index.php")
    Observable<Response<UnlockTalentContactResult>> unlockTalentContact(
            @Body RequestBody request
    );

    // Count Push Receive (module=other, action=pushReceiveCount)
    @POST("index.php?module=other&action=pushReceiveCount")
    Observable<Response<PushReceiveCountResult>> countPushReceive(
            @Body RequestBody request
    );

    /**
     * Unlike countPushReceive just above, this call puts no module or action in its URL. It posts
     * to the bare index.php, and the body alone sets it apart from the other requests.
     */
    @POST("index.php")
    Observable<Response<PushClickCountResult>> countPushClick(
            @Body RequestBody request
    );
}
