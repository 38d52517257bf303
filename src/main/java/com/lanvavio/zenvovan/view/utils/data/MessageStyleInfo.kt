/*
 * Carries a dialog's style, title, content and message between Android components as a Parcelable.
 * writeToParcel writes five strings, and Creator.createFromParcel reads them back in the same
 * order to rebuild the object.
 */
package com.lanvavio.zenvovan.view.utils.data

import android.os.Parcel
import android.os.Parcelable

import com.lanvavio.zenvovan.utils.customDialog.DialogStyle

data class MessageStyleInfo(
    val uiStyle: String = "",
    val title: String = "",
    val content: String = "",
    val dialogStyle: DialogStyle = DialogStyle.NO_STYLE,
    val message: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageStyleInfo> = Creator()
    }

    class Creator : Parcelable.Creator<MessageStyleInfo> {
        /**
         * Reads must follow writeToParcel's order exactly, or fields land in the wrong slots.
         * dialogStyle travels as its enum name and is restored with valueOf, which throws if the
         * name matches no DialogStyle constant.
         */
        override fun createFromParcel(parcel: Parcel) =
            MessageStyleInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                DialogStyle.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )

        override fun newArray(size: Int) = arrayOfNulls<MessageStyleInfo>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uiStyle)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(dialogStyle.name)
        dest.writeString(message)
    }
}
