/*
 * Caches each KClass's JVM class name in a concurrent map, computing it only on a miss.
 */
package app.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

object ClassNameCache {
    private val cache =  ConcurrentHashMap<KClass<*>, String>()
    fun <T : Any> KClass<T>.getClassName(): String = cache.get(this) ?: this.java.name.also { cache.put(this, it)
    }
}
