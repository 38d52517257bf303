package com.lanvavio.zenvovan.model.data.callApiParameter

/**
 *  人才搜尋
 */

data class TalentsParameter(
    //職能 ID
    var job_id: String = "",

    //頁數
    var page: Int = 1,

    //數量
    var per_page: String = "30",

    //原住民
    var ad: String = "",

    //真人書
    var ae: String = "",

    //外籍配偶
    var af: String = "",

    //視障
    var ag: String = "",

    //失聰(重聽)
    var ai: String = "",

    //肢体障礙
    var aj: String = "",

    //其他障礙
    var al: String = "",

    //低收入戶
    var av: String = "",

    //二度就業
    var aw: String = "",

    //更生人
    var ax: String = "",

    //小孩0-6歲,6-12歲有需要者
    var bb: String = "",

    //大人有需要照顧長者
    var be: String = "",

    //需暫時請假照顧長者
    var bh: String = "",

    //弱勢收容戶
    var ah: String = "",

    //暫時請假看護照顧兒童
    var bi: String = "",

)
