/*
 * Holds the result code and optional data intent returned by a launched screen, and carries them
 * across a Parcel. writeToParcel writes the code, then a presence marker, then the intent if there
 * is one. CREATOR reads them back in the same order, so the two methods must change together.
 */
package activity.result

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("BanParcelableUsage")
class ActivityResult(
    /**
     * An intent containing any data collected by your launched screen.
     */
    val data: Intent?,
    /**
     * An int containing any custom result code returned by your launched screen.
     */
    val resultCode: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        // A 0 marker means there is no data; a 1 means an Intent follows, which createFromParcel
        // checks before reading it.
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
    }

    override fun toString(): String {
        return "ActivityResult{" +
                "resultCode=" +
                when (resultCode) {
                    Activity.RESULT_OK -> "RESULT_OK"
                    Activity.RESULT_CANCELED -> "RESULT_CANCELED"
                    else -> resultCode.toString()
                } +
                ", data=" +
                data +
                '}'
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ActivityResult> = object : Parcelable.Creator<ActivityResult> {
            override fun createFromParcel(parcel: Parcel): ActivityResult {
                // Reads follow the write order: code first, then the marker, then the intent.
                val resultCode = parcel.readInt()
                val data = if (parcel.readInt() == 0) {
                    null
                } else {
                    Intent.CREATOR.createFromParcel(parcel)
                }
                return ActivityResult(data, resultCode)
            }

            override fun newArray(size: Int): Array<ActivityResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
