/*
 * Shows the sheet's quick messages in a LazyColumn, one row per item, with each row keyed by its
 * item's id.
 */
package com.lanvavio.zenvovan.view.messages

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable

@Composable
internal fun EditDraftListContent(sheet: EditDraftBottomSheet) {
    LazyColumn {
        val data = sheet.viewModel.itemListData
        // Compose needs lazy keys to be unique, so two items with the same id fail; every row gets
        // the same null content type.
        items(
            count = data.size,
            key = EditDraftIndexedKey({ item -> item.id }, data),
            contentType = EditDraftIndexedContent(EditDraftNullKey, data),
        ) { index ->
            EditDraftItemContent(data, sheet, index)
        }
    }
}
