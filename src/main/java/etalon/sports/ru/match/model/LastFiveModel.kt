/*
 * Wraps one integer, defaulting to 0, so it can pass through an Android Parcel: writeToParcel
 * writes that single int and the creator reads it back.
 */
package etalon.sports.ru.match.model

import android.os.Parcel
import android.os.Parcelable

class LastFiveModel(
    val value: Int = 0
) : Parcelable {

    class LastFiveCreator : Parcelable.Creator<LastFiveModel> {

        override fun createFromParcel(parcel: Parcel): LastFiveModel =
            LastFiveModel(
                value = parcel.readInt()
            )

        override fun newArray(size: Int): Array<LastFiveModel?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each instance takes exactly one int in the parcel, and TeamModel's list reading relies
        // on that.
        dest.writeInt(value)
    }

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR = LastFiveCreator()
    }
}
