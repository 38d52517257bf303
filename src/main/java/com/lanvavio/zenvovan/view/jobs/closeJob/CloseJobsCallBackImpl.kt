/*
 * Wraps an optional callback as a Parcelable, passing the function object itself through Java
 * serialization.
 */
package com.lanvavio.zenvovan.view.jobs.closeJob

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class CloseJobsCallBackImpl(val callback: ((Any?) -> Unit)? = null): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The callback must be Serializable or this cast throws ClassCastException; null is
        // written and read back as null.
        parcel.writeSerializable(callback as Serializable?)
    }

    companion object CREATOR : Parcelable.Creator<CloseJobsCallBackImpl> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CloseJobsCallBackImpl {
            // The cast to the function type is unchecked, so a mismatch surfaces only when the
            // callback is invoked.
            return CloseJobsCallBackImpl(parcel.readSerializable() as ((Any?) -> Unit)?)
        }

        override fun newArray(size: Int): Array<CloseJobsCallBackImpl?> {
            return arrayOfNulls(size)
        }
    }

}
