/*
 * Request body pairing a job id with base-info data reused from SaveJobParameter.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class CheckJobEditStep1Parameter(
    var id: String = "",
    var saveJobBaseInfoData: SaveJobParameter.SaveJobBaseInfoData = SaveJobParameter.SaveJobBaseInfoData(),
)
