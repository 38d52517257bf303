/*
 * Bundles talent, resume and job ids with comment content; every field defaults to an empty
 * string.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class CreatCommentParameter(

    //人才編號
    var talent_id: String = "",

    //履歷編號
    var resume_id: String = "",

    //廠商職缺編號
    var job_id: String = "",

    //留言內容
    var content: String = ""

)
