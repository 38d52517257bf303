/*
 * Computes a memory cache size in bytes as a fraction of the app's per-process memory class.
 */
package memory.cache

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.content.ContextCompat

class MemorySizeCalculator(
    val percentage: Double,
    val context: Context
) : Function0<Long> {

    override fun invoke(): Long {
        // Uses the large memory class when the app requests a large heap; any failure falls back
        // to 256 MB. Percentage 0.25 with class 256 gives 67,108,864 bytes.
        val memoryClass = try {
            // Determine the memory class of this device in megabytes.
            val am = ContextCompat.getSystemService(context, ActivityManager::class.java)!! as ActivityManager
            val largeHeap = (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
            if (largeHeap) {
                am.largeMemoryClass
            } else {
                am.memoryClass
            }
        } catch (e: Exception) {
            // Fall back to 256 MB.
            256
        }

        val bytesPerMegabyte = 1024 * 1024L
        return (percentage * (memoryClass * bytesPerMegabyte.toDouble())).toLong()
    }
}
