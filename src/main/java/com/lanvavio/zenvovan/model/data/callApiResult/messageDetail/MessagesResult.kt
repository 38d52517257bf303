/*
 * Models, for Gson, the response of a message-detail request: thread-level settings, flags and
 * ids, the messages in `data`, sample texts in `samples` and preset replies in `quickMessages`.
 * Each message nests fixed blocks for an application, a greeting, an interview, generic content
 * and a navigation parameter, and Parameter nests Push and WebView in turn. Gson fills each
 * property from the key named in @SerializedName, or from the property name where there is none.
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor and keys
 * absent from the JSON keep those defaults. The classes hold data only, with no methods or shared
 * state.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.messageDetail

import com.google.gson.annotations.SerializedName
import style.ResumePhotoStyleEnum
import style.PhotoStyle

/**
 * The *_style and tip_message_* values are kept as raw strings with no conversion here. Any id
 * whose key is missing reads as 0, and total and unread_num read as 0 too. The two lists start as
 * new empty lists, so a reply without "data" or "samples" gives empty lists rather than null.
 */
data class MessagesResult(
    @SerializedName("bottom_textview_style")
    val bottom_textview_style: String = "",
    @SerializedName("data")
    val `data`: ArrayList<MessagesData> = arrayListOf(),
    @SerializedName("interview_click_style")
    val interview_click_style: String = "",
    @SerializedName("interview_report_click_style")
    val interviewReportClickStyle: String = "",
    @SerializedName("decline_click_style")
    val declineClickStyle: String = "",
    @SerializedName("is_blocked")
    val is_blocked: Boolean = false,
    @SerializedName("has_sticky")
    val hasSticky: Boolean = false,
    @SerializedName("is_login")
    val is_login: Boolean = false,
    @SerializedName("is_vip")
    val is_vip: Boolean = false,
    @SerializedName("job_id")
    val job_id: Int = 0,
    @SerializedName("is_quick_recruit_talent")
    val isQuickRecruitTalent: Boolean = false,
    @SerializedName("group_id")
    val groupId: Int = 0,
    @SerializedName("last_apply_id")
    val last_apply_id: Int = 0,
    @SerializedName("last_interview_id")
    val last_interview_id: Int = 0,
    @SerializedName("message_id")
    val message_id: Int = 0,
    @SerializedName("resume_click_style")
    val resume_click_style: String = "",
    @SerializedName("resume_id")
    val resume_id: Int = 0,
    @SerializedName("samples")
    val samples: ArrayList<SampleData> = arrayListOf(),
    @SerializedName("quick_messages")
    val quickMessages: List<QuickMessagesData> = listOf(),
    @SerializedName("sub_title")
    val sub_title: String = "",
    @SerializedName("tip_message_style")
    val tip_message_style: String = "",
    @SerializedName("tip_message_text")
    val tip_message_text: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("unread_num")
    val unread_num: Int = 0,
    @SerializedName("have_resume")
    val have_resume: Boolean = false,
    @SerializedName("contact_talent_type")
    val contactTalentType: String = ""
) {
    // Every nested block is always an object: if "interview_data" is missing, the default
    // InterviewData() stays, with empty strings and interview_id 0. isLocked defaults to true, so
    // a message whose JSON lacks "is_locked" reads as locked. photo_style falls back to
    // PhotoStyle.DEFAULT_COLORED. replyToMessageId is a String while id is an Int, so comparing
    // them needs a conversion.
    data class MessagesData(
        @SerializedName("apply_data")
        val apply_data: ApplyData = ApplyData(),
        @SerializedName("content")
        val content: String = "",
        @SerializedName("content_data")
        val content_data: ContentData = ContentData(),
        @SerializedName("content_type")
        val content_type: Int = 0,
        @SerializedName("greet_data")
        val greet_data: GreetData = GreetData(),
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("interview_data")
        val interview_data: InterviewData = InterviewData(),
        @SerializedName("parameter")
        val parameter: Parameter = Parameter(),
        @SerializedName("photo_style")
        val photo_style: PhotoStyle = PhotoStyle.DEFAULT_COLORED,
        @SerializedName("photo_url")
        val photo_url: String = "",
        @SerializedName("is_locked")
        val isLocked: Boolean = true,
        @SerializedName("read_status")
        val read_status: String = "",
        @SerializedName("send_by_who")
        val send_by_who: String = "",
        @SerializedName("send_status")
        val send_status: String = "",
        @SerializedName("send_time")
        val send_time: String = "",
        @SerializedName("reply_to_message_id")
        val replyToMessageId: String = "",
        @SerializedName("reply_content")
        val replyContent: String = ""
    )

    // isDefault is a String rather than a Boolean, so callers compare its text. viewType has no
    // @SerializedName, so Gson reads it from a "viewType" key and leaves 0 when that key is
    // absent.
    data class QuickMessagesData(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("title")
        val title: String = "",
        @SerializedName("description")
        val description: String = "",
        @SerializedName("is_default")
        val isDefault: String = "",
        val viewType: Int = 0
    )

    // Each contact value, phone and email, has its own verification flag, and both flags default
    // to false. resume_info_style falls back to ResumePhotoStyleEnum.DISABLE. is_short_resume is
    // kept as a string. Introduction and is_get_resume have no @SerializedName, so only keys
    // spelled exactly like those property names fill them.
    data class ApplyData(
        @SerializedName("apply_id")
        val apply_id: Int = 0,
        @SerializedName("bottom_button_style")
        val bottom_button_style: String = "",
        @SerializedName("content")
        val content: String = "",
        @SerializedName("name")
        val name: String = "",
        @SerializedName("photo_style")
        val photo_style: PhotoStyle = PhotoStyle.DEFAULT_COLORED,
        @SerializedName("photo_url")
        val photo_url: String = "",
        @SerializedName("resume_id")
        val resume_id: Int = 0,
        @SerializedName("resume_info_style")
        val resume_info_style: ResumePhotoStyleEnum = ResumePhotoStyleEnum.DISABLE,
        @SerializedName("resume_name")
        val resume_name: String = "",
        @SerializedName("title")
        val title: String = "",
        @SerializedName("work_start")
        val work_start: String = "",
        @SerializedName("gender")
        val gender: String = "",
        @SerializedName("age")
        val age: String = "",
        @SerializedName("education")
        val education: String = "",
        @SerializedName("total_exp")
        val total_exp: String = "",
        @SerializedName("phone")
        val phone: String = "",
        @SerializedName("is_verified_mobile")
        val isVerifiedMobile: Boolean = false,
        @SerializedName("email")
        val email: String = "",
        @SerializedName("is_verified_email")
        val isVerifiedEmail: Boolean = false,
        @SerializedName("company_name")
        val company_name: String = "",
        @SerializedName("job_name")
        val job_name: String = "",
        @SerializedName("is_short_resume")
        val is_short_resume: String = "",
        @SerializedName("question")
        val question: String = "",
        @SerializedName("answer")
        val answer: String = "",
        // Read by the chat adapter's application card (its mail and phone buttons).
        val Introduction: String = "",
        val is_get_resume: String = ""
    )

    // Holds a title and body pair with the same shape as SampleData, but as a separate type.
    data class ContentData(
        @SerializedName("content")
        val content: String = "",
        @SerializedName("title")
        val title: String = ""
    )

    // contents keeps the order of the JSON array and is empty by default.
    data class GreetData(
        @SerializedName("contents")
        val contents: ArrayList<String> = arrayListOf(),
        @SerializedName("title")
        val title: String = ""
    )

    // latitude and longitude arrive as strings, so any map use has to parse them first.
    // interview_id is 0 when the key is missing.
    data class InterviewData(
        @SerializedName("address")
        val address: String = "",
        @SerializedName("bottom_button_style")
        val bottom_button_style: String = "",
        @SerializedName("content")
        val content: String = "",
        @SerializedName("interview_id")
        val interview_id: Int = 0,
        @SerializedName("interview_time")
        val interview_time: String = "",
        @SerializedName("latitude")
        val latitude: String = "",
        @SerializedName("longitude")
        val longitude: String = "",
        @SerializedName("title")
        val title: String = "",
        @SerializedName("report_card_style")
        val reportCardStyle: String = ""
    )

    // push and webView are always objects, defaulting to empty Push() and WebView().
    // parameter_type and app_style are plain strings with no mapping here.
    data class Parameter(
        @SerializedName("app_style")
        val app_style: String = "",
        @SerializedName("parameter_type")
        val parameter_type: String = "",
        @SerializedName("push")
        val push: Push = Push(),
        @SerializedName("webView")
        val webView: WebView = WebView()
    )

    // Holds one entry of the top-level samples list.
    data class SampleData(
        @SerializedName("content")
        val content: String = "",
        @SerializedName("title")
        val title: String = ""
    )

    // Holds one class name per platform as a string, plus action_text for the label. key_id
    // defaults to 0.
    data class Push(
        @SerializedName("action_text")
        val action_text: String = "",
        @SerializedName("android_vc_class")
        val android_vc_class: String = "",
        @SerializedName("ios_vc_class")
        val ios_vc_class: String = "",
        @SerializedName("key_id")
        val key_id: Int = 0
    )

    // Holds a label and a url, both empty when their keys are absent.
    data class WebView(
        @SerializedName("action_text")
        val action_text: String = "",
        @SerializedName("url")
        val url: String = ""
    )
}
