/*
 * Parcelable wrapper around one nullable string, written and read as a single parcel string.
 */
package etalon.sports.ru.user.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BanTimeType(val until: String?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BanTimeType> {
        /**
         * readString gives back null when null was written, so a missing value survives the round
         * trip.
         */
        override fun createFromParcel(parcel: Parcel): BanTimeType =
            BanTimeType(until = parcel.readString())

        override fun newArray(size: Int): Array<BanTimeType?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(until)
    }
}
