/*
 * Parcelable holder for a country picture reference kept in one non-null string.
 */
package etalon.sports.ru.user.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CountryPicture(val main: String) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CountryPicture> {
        /**
         * The null assertion relies on writeToParcel having written the non-null main value.
         */
        override fun createFromParcel(parcel: Parcel): CountryPicture =
            CountryPicture(
                main = parcel.readString()!!
            )

        override fun newArray(size: Int): Array<CountryPicture?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(main)
    }
}
