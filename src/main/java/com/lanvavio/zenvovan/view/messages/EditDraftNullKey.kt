/*
 * Returns null for any input and acts as a constant content-type function.
 */
package com.lanvavio.zenvovan.view.messages

object EditDraftNullKey : Function1<Any?, Any?> {
    override fun invoke(type: Any?): Any? {
        return null
    }
}
