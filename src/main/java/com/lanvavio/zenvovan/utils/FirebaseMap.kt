package com.lanvavio.zenvovan.utils

/**
 * Firebase Analytics event names, parameter keys and screen values used by the talent, jobs,
 * message and resume screens. Each event is sent with one parameter (key -> screen value).
 */
object FirebaseMap {
    // parameter keys
    const val paramKey = "screen"
    const val eventCategory = "screen"
    const val category = "screen"
    const val copyCategory = "screen"
    const val actionParam = "screen"
    const val CATEGORY = "screen"
    const val ACTION_CLICK = "screen"

    // screen values
    const val jobClosePage = "job"
    const val jobsListPage = "job"
    const val copyLabel = "job"
    const val collectSource = "collect"
    const val label = "recommend"
    const val eventLabel = "visiting"
    const val TALENT_SEARCH_PAGE = "search"
    const val LABEL_MESSAGE_GROUP = "message"
    const val vallaRiaSource = "resume"
    const val UNLOCK_CONTACT_INFO = "resume"
    const val BUSINESS_CARD_UNLOCK = "resume"

    // events: jobs
    const val deleteJobClick = "click_close_more_delete"
    const val openJobClick = "click_close_more_open"
    const val editJobClick = "click_edit"
    const val jobsTabClick = "jobs_tab_click"
    const val jobsOnlineTab = "click_sheet_open"
    const val jobsOfflineTab = "click_sheet_close"
    const val copyEvent = "click_createjob_copy"

    // events: talents
    const val collectAction = "collect_talent"
    const val collectEvent = "collect_talent"
    const val collectClickEvent = "collect_talent"
    const val COLLECT_TALENT = "collect_talent"
    const val resumeAction = "view_talent"
    const val resumeEvent = "view_talent"
    const val resumeClickEvent = "view_talent"
    const val VIEW_TALENT_RESUME = "view_talent"
    const val messageAction = "click_message"
    const val messageEvent = "click_message"
    const val chatClickEvent = "click_message"
    const val MESSAGE_TALENT = "click_message"
    const val SEARCH_TALENT = "search_talent_ID"

    // events: messages and resume
    const val CATEGORY_MESSAGE = "view_message"
    const val vallaRiaEvent = "click_resume_invite_apply"

    // events: contact unlock
    const val UNLOCK_CONTACT_EVENT = "unlock_comp_contact_message"
    const val UNLOCK_PHOTO_EVENT = "unlock_comp_contact_photo"
    const val UNLOCK_AGE_EVENT = "unlock_comp_contact_age"
}
