/*
 * Composes one lazy list row: it looks up the item at index and passes it, with a plain Modifier,
 * to the sheet's QuickMessageItem.
 */
package com.lanvavio.zenvovan.view.messages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult.QuickMessagesData

@Composable
fun LazyItemScope.EditDraftItemContent(
    items: List<QuickMessagesData>,
    sheet: EditDraftBottomSheet,
    index: Int,
) {
    val data = items[index]
    sheet.QuickMessageItem(Modifier, data)
}
