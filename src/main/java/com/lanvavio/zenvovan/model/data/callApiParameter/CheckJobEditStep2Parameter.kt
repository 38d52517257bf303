/*
 * Request body wrapping SaveJobParameter contact data, which has no default, so callers must
 * supply it.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class CheckJobEditStep2Parameter(
    var saveJobContactData: SaveJobParameter.SaveJobContactData,
)
