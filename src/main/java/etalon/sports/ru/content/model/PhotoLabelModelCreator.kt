/*
 * Reads a PhotoLabelModel by checking each presence marker and delegating to the nested CREATOR,
 * photo before label, to match the write order.
 */
package etalon.sports.ru.content.model

import android.os.Parcel
import android.os.Parcelable

class PhotoLabelModelCreator: Parcelable.Creator<PhotoLabelModel> {
    override fun createFromParcel(parcel: Parcel): PhotoLabelModel = with(parcel) {
        val photo = if (readInt() != 0) {
            PhotoModel.CREATOR.createFromParcel(this)
        } else {
            null
        }
        // After a 0 marker nothing else was written for the photo, so this read is already the
        // label's marker.
        val label = if (readInt() != 0) {
            LabelModel.CREATOR.createFromParcel(this)
        } else {
            null
        }

        PhotoLabelModel(
            photo,
            label
        )
    }

    override fun newArray(size: Int): Array<PhotoLabelModel?> = arrayOfNulls(size)
}
