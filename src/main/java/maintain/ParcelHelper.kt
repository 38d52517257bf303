package maintain

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.lanvavio.zenvovan.VersionCheckState

object ParcelHelper {
    /** The version-check state a screen was started with, under "maintain_event"; null if none. */
    @JvmStatic
    fun getMaintainEvent(bundle: Bundle): VersionCheckState? =
        BundleCompat.getParcelable(bundle, "maintain_event", VersionCheckState::class.java)
}
