package app.compose.locals

import Sa.a_2
import h0.J0_2
import h0.w1_2
import x2.e_2

/**
 * Reading the fallback local without a provided value throws "LocalSavedStateRegistryOwner not
 * provided".
 */
object LocalSavedStateRegistryOwnerHolder {

    /**
     * The platform's LocalSavedStateRegistryOwner, looked up by reflection unless its getter
     * carries the [a_2] annotation; otherwise a local of its own.
     */
    val LocalSavedStateRegistryOwner: J0_2<e_2> =
        runCatching {
            // Any failure to load the class, find the method or cast the result falls through to
            // getOrNull and then the fallback.
            val getLocalSavedStateRegistryOwnerMethod =
                e_2::class.java.classLoader!!
                    .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                    .getMethod("getLocalSavedStateRegistryOwner")
            // A getter carrying the a_2 annotation is not used, and the fallback local is returned
            // instead.
            if (!getLocalSavedStateRegistryOwnerMethod.annotations.any { it is a_2 }) {
                @Suppress("UNCHECKED_CAST")
                getLocalSavedStateRegistryOwnerMethod.invoke(null) as? J0_2<e_2>
            } else {
                null
            }
        }.getOrNull()
            ?: w1_2<e_2> { error("LocalSavedStateRegistryOwner not provided") }
}
