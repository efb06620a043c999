/*
 * A parcelable holder for a single image string, written as one string and read back from the same
 * slot.
 */
package etalon.sports.ru.player.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AvatarModel(
    val main: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(main)
    }

    companion object CREATOR : Parcelable.Creator<AvatarModel> {
        override fun createFromParcel(parcel: Parcel): AvatarModel {
            // The !! throws if a null string sits at this position. writeToParcel writes the
            // non-null property.
            return AvatarModel(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AvatarModel?> {
            return arrayOfNulls(size)
        }
    }

}
