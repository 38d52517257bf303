package app.source

import app.loader.DataSourceType
import app.loader.FetchSource

/**
 * 表示訊源操作的回傳結果，包含目標資訊、MIME 類型與資料來源。
 */
data class SourceFetchResult(
    val source: FetchSource,
    val mimeType: String?,
    val dataSource: DataSourceType
) : FetchResult
