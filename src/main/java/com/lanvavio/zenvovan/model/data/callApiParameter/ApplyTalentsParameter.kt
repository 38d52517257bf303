/*
 * Carries the values for an API call keyed on a job: job_id and the two-letter fields are mutable
 * strings defaulting to empty, with paging set through page and per_page.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

/**
 * page is the only Int field and starts at 1; per_page, unlike it, is a string and defaults to
 * empty.
 */
data class ApplyTalentsParameter(var job_id:String = "",
                                 var ae:String = "",
                                 var af:String = "",
                                 var ag:String = "",
                                 var ai:String = "",
                                 var aj:String = "",
                                 var al:String = "",
                                 var ao:String = "",
                                 var av:String = "",
                                 var aw:String = "",
                                 var ax:String = "",
                                 var bb:String = "",
                                 var be:String = "",
                                 var bh:String = "",
                                 var ah:String = "",
                                 var ad:String = "",
                                 var page:Int = 1,
                                 var per_page:String = "")
