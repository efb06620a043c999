/*
 * Reads a LabelModel from a parcel in the order LabelModel.writeToParcel uses: the editorial, UGC
 * and sponsored flags, then ugcType.
 */
package etalon.sports.ru.content.model

import android.os.Parcel
import android.os.Parcelable

class LabelModelCreator: Parcelable.Creator<LabelModel> {
    override fun createFromParcel(parcel: Parcel): LabelModel = with(parcel) {
        // Arguments are positional, so the read order here must match the constructor's parameter
        // order.
        LabelModel(
            readInt() != 0,
            readInt() != 0,
            readInt() != 0,
            readString()
        )
    }

    override fun newArray(size: Int): Array<LabelModel?> = arrayOfNulls(size)
}
