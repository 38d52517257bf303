/*
 * Holds one lazily built ItemFactory, created on first access, then reused.
 */
package com.lanvavio.zenvovan.view.job

import com.lanvavio.zenvovan.view.account.ItemFactory

class JobPageFactory {
    companion object {
        val lazyFactory: Lazy<ItemFactory<Any>> = lazy { ItemFactory() }
    }
}
