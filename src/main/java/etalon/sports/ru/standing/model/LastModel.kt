/*
 * Carries one integer, pointsDiff, through an Android Parcel. writeToParcel stores it as a single
 * int, and CREATOR reads that int back into a new instance.
 */
package etalon.sports.ru.standing.model

import android.os.Parcel
import android.os.Parcelable

/**
 * pointsDiff defaults to 0, so LastModel() can be built without arguments.
 */
data class LastModel(val pointsDiff: Int = 0): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(pointsDiff)
    }

    companion object CREATOR: Parcelable.Creator<LastModel> {
        override fun createFromParcel(parcel: Parcel): LastModel {
            return LastModel(parcel.readInt())
        }
        override fun newArray(size: Int): Array<LastModel?> {
            return arrayOfNulls(size)
        }
    }
}
