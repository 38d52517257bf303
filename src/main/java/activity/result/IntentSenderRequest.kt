package activity.result

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable request to launch an [IntentSender].
 *
 * @param intentSender The IntentSender to launch.
 * @param fillInIntent Optional intent, may be null.
 * @param flagsMask Intent flags in the original IntentSender that you would like to change.
 * @param flagsValues Desired values for any bits set in `flagsMask`.
 */
@SuppressLint("BanParcelableUsage")
class IntentSenderRequest(
    val intentSender: IntentSender,
    val fillInIntent: Intent?,
    val flagsMask: Int,
    val flagsValues: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match createFromParcel: sender, fill-in intent (may be written as
     * null), mask, values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(fillInIntent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<IntentSenderRequest> =
            object : Parcelable.Creator<IntentSenderRequest> {
                override fun createFromParcel(inParcel: Parcel): IntentSenderRequest {
                    // intentSender is non-null by type, so a parcel that yields null fails here
                    // with IllegalStateException.
                    val intentSender = checkNotNull(
                        inParcel.readParcelable<IntentSender>(
                            IntentSender::class.java.classLoader
                        )
                    )
                    // Arguments are evaluated left to right, so the reads follow the write order:
                    // fill-in intent, flagsMask, then flagsValues.
                    return IntentSenderRequest(
                        intentSender,
                        inParcel.readParcelable(Intent::class.java.classLoader),
                        inParcel.readInt(),
                        inParcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<IntentSenderRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
