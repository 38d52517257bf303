/*
 * Maps a list position to a value computed from the item at that position, so a lazy list can ask
 * for each row's content type by index.
 */
package com.lanvavio.zenvovan.view.messages

import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult.QuickMessagesData

class EditDraftIndexedContent(
    private val transform: Function1<QuickMessagesData, Any?>,
    private val items: List<QuickMessagesData>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return transform(items[index])
    }
}
