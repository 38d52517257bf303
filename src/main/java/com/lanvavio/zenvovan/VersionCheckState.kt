/*
 * Lists the outcomes a version check can publish, each Parcelable so it can go into a Bundle or
 * Intent. The singleton states write one int and read it back to keep the parcel's read position
 * in step, then return the same object. The data classes write their strings and read them back in
 * the same order. Each state exposes the public static CREATOR field that Android looks up to
 * rebuild it.
 */
package com.lanvavio.zenvovan

import android.os.Parcel
import android.os.Parcelable

sealed class VersionCheckState : Parcelable {
    /**
     * Published when no update is needed, or when an optional update was skipped less than three
     * days ago.
     */
    object Idle : VersionCheckState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Idle> = (object : Parcelable.Creator<Idle> {
            override fun createFromParcel(source: Parcel): Idle {
                // The value is read only to move past what writeToParcel wrote.
                source.readInt()
                return Idle
            }

            // Lets the framework build typed arrays of this state when reading arrays from a
            // parcel.
            override fun newArray(size: Int): Array<Idle?> = arrayOfNulls(size)
        })

        override fun describeContents(): Int {
            // Zero means the parcel holds no file descriptors.
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Published when the reply marks the update as forced; title and description come from that
     * reply.
     */
    data class ForceUpdate(val title: String, val description: String) : VersionCheckState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForceUpdate> = (object : Parcelable.Creator<ForceUpdate> {
                override fun createFromParcel(source: Parcel): ForceUpdate {
                    // Reads title and then description, the order writeToParcel uses; neither is
                    // written as null, so the !! holds for parcels this class wrote.
                    return ForceUpdate(
                        source.readString()!!,
                        source.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ForceUpdate?> = arrayOfNulls(size)
            })
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(description)
        }
    }

    /**
     * Published for an optional update once three days have passed since the last skip.
     */
    data class NormalUpdate(val title: String, val description: String) : VersionCheckState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NormalUpdate> = (object : Parcelable.Creator<NormalUpdate> {
                override fun createFromParcel(source: Parcel): NormalUpdate {
                    // Same read order as ForceUpdate: title first, then description.
                    return NormalUpdate(
                        source.readString()!!,
                        source.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<NormalUpdate?> = arrayOfNulls(size)
            })
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(description)
        }
    }

    /**
     * Published when the request fails and retries are used up or the device is offline; errorMsg
     * is the exception message or an empty string.
     */
    data class NetworkError(val errorMsg: String) : VersionCheckState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NetworkError> = (object : Parcelable.Creator<NetworkError> {
                override fun createFromParcel(source: Parcel): NetworkError {
                    return NetworkError(source.readString()!!)
                }

                override fun newArray(size: Int): Array<NetworkError?> = arrayOfNulls(size)
            })
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(errorMsg)
        }
    }

    /**
     * Published for each failure text the version manager emits.
     */
    data class CheckVersionFail(val errorMsg: String) : VersionCheckState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CheckVersionFail> =
                (object : Parcelable.Creator<CheckVersionFail> {
                    override fun createFromParcel(source: Parcel): CheckVersionFail {
                        // A single string written by writeToParcel below is read back here.
                        return CheckVersionFail(source.readString()!!)
                    }

                    override fun newArray(size: Int): Array<CheckVersionFail?> = arrayOfNulls(size)
                })
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(errorMsg)
        }
    }

    /**
     * Published when the version reply body contains a maintenance marker.
     */
    object Maintenance : VersionCheckState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Maintenance> = (object : Parcelable.Creator<Maintenance> {
            override fun createFromParcel(source: Parcel): Maintenance {
                source.readInt()
                return Maintenance
            }

            override fun newArray(size: Int): Array<Maintenance?> = arrayOfNulls(size)
        })

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Must stay paired with the readInt in createFromParcel above.
            dest.writeInt(1)
        }
    }

    /**
     * Published when Remote Config reports the stopped status; the version request is then not
     * sent.
     */
    object AppStopped : VersionCheckState() {
        @JvmField
        val CREATOR: Parcelable.Creator<AppStopped> = (object : Parcelable.Creator<AppStopped> {
            override fun createFromParcel(source: Parcel): AppStopped {
                source.readInt()
                return AppStopped
            }

            override fun newArray(size: Int): Array<AppStopped?> = arrayOfNulls(size)
        })

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
