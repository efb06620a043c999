/*
 * Parcelable image reference with an optional url and a width and height. These are written in the
 * order url, width, height, which PhotoModelCreator reads back.
 */
package etalon.sports.ru.content.model

import android.os.Parcel
import android.os.Parcelable

data class PhotoModel(
    val url: String? = null,
    val width: Int = 0,
    val height: Int = 0,
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // A null url is written as null and read back as null.
        writeString(url)
        writeInt(width)
        writeInt(height)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoModel> = PhotoModelCreator()
    }
}
