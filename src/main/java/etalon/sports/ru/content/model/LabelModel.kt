/*
 * Parcelable content label flags. writeToParcel writes the three booleans as ints and then
 * ugcType, and LabelModelCreator must read them in exactly that order.
 */
package etalon.sports.ru.content.model

import android.os.Parcel
import android.os.Parcelable

data class LabelModel(
    val isEditorial: Boolean = false,
    val isUGC: Boolean = false,
    val isSponsored: Boolean = false,
    val ugcType: String? = null
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Booleans go out as 1 or 0 because the creator turns any non-zero int back into true.
        writeInt(if (isEditorial) 1 else 0)
        writeInt(if (isUGC) 1 else 0)
        writeInt(if (isSponsored) 1 else 0)
        writeString(ugcType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabelModel> = LabelModelCreator()
    }
}
