/*
 * Parcelable pair of an optional photo and an optional label. Each is preceded by a 1 or 0
 * presence marker so PhotoLabelModelCreator knows whether to read it.
 */
package etalon.sports.ru.content.model

import android.os.Parcel
import android.os.Parcelable

data class PhotoLabelModel(
    val photo: PhotoModel?,
    val label: LabelModel? = null
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // For example, a null photo with a set label writes 0, then 1, then the label's four
        // fields.
        photo?.let {
            writeInt(1)
            it.writeToParcel(out, flags)
        } ?: writeInt(0)

        label?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoLabelModel> = PhotoLabelModelCreator()
    }
}
