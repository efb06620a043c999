/*
 * Rebuilds a PhotoModel by reading url, width and height in the same order
 * PhotoModel.writeToParcel wrote them.
 */
package etalon.sports.ru.content.model

import android.os.Parcel
import android.os.Parcelable

class PhotoModelCreator: Parcelable.Creator<PhotoModel> {
    override fun createFromParcel(parcel: Parcel): PhotoModel = with(parcel) {
        PhotoModel(
            readString(),
            readInt(),
            readInt(),
        )
    }

    override fun newArray(size: Int): Array<PhotoModel?> = arrayOfNulls(size)

}
