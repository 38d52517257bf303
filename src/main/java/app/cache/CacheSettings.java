/*
 * Groups fixed cache defaults in a nested class: two size limits, an eviction policy, a ratio and
 * a storage provider.
 */
package app.cache;

import storage.CacheProvider;
import storage.CacheProviders;

import policy.EvictionPolicy;

// 快取設定管理
public interface CacheSettings {

    final class CacheConfig {
        /**
         * 10 * 1024 * 1024 is 10485760 bytes and the hard limit below is 262144000 bytes; both fit
         * in int before widening to long.
         */
        public final long softLimit = 10 * 1024 * 1024;
        public final long hardLimit = 250 * 1024 * 1024;
        public final EvictionPolicy defaultPolicy = EvictionPolicy.LRU;
        public final double ratio = 0.02;
        public final CacheProvider defaultProvider = CacheProviders.DEFAULT;
    }
}
