/*
 * Caches an entry per item key holding its index, content and a composable lambda built once for
 * that entry. getSlotValue reads content from the cache, or falls back to the provider's content
 * type for uncached keys.
 */
package app.ui2

import account.ContactTabAction
import app.saveable.SaveableRegistry

/**
 * Caches item content lambdas by key and looks up the content type of a key.
 */
class LazyItemCache(private val saveableRegistry : SaveableRegistry?, private val itemProvider : ContactTabAction) {
  private val itemCache = ObjectMap.create<Any,CacheEntry>()

  fun composableLambda(index: Int, key: Any, content:  Any?) : (h0.j, Int) -> Unit {
    var entry = itemCache[key]
    // A changed index or content replaces the entry. The new entry has no lambda, so one is built
    // below.
    if (entry == null || entry.hash != index || entry.content != content) {
      entry = CacheEntry(index,key, content).also { itemCache[key] = it }
    }

    var composable = entry.composableLambda
    if (composable == null) {
      composable = p0.c_2(818252804, true, ItemContent(this, entry))
      entry.composableLambda = composable
    }
    return composable
  }

  fun getSlotValue(index: Any?): Any? {
    index?.let {
      var cacheEntry = itemCache[it]
      if (cacheEntry != null) return cacheEntry.content

      // On a cache miss, the provider is invoked on every call. An index of -1 means the key is
      // unknown and null is returned.
      val provider = itemProvider.invoke() as KeyedItems

      val keyIndex = provider.getIndex(it)
      if (keyIndex != -1) return provider.getContentType(keyIndex)
    }

    return null
  }

  inner class CacheEntry(var hash: Int, val key: Any, val content: Any?) {
    var composableLambda: p0.c_2? = null
  }
}
