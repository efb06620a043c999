/*
 * Holds a tournament's name and country-flag string and writes them to a parcel as two strings,
 * name first; the creator reads them back in the same order.
 */
package etalon.sports.ru.match.model

import android.os.Parcel
import android.os.Parcelable

data class TournamentModel(
    val name: String,
    val countryFlag: String,
) : Parcelable {

    class TournamentCreator : Parcelable.Creator<TournamentModel> {
        override fun createFromParcel(parcel: Parcel): TournamentModel =
            TournamentModel(
                name = parcel.readString()!!,
                countryFlag = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<TournamentModel?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // These fields are also read inline after LightTournamentSeasonModel's presence marker, so
        // exactly these two strings must follow it.
        dest.writeString(name)
        dest.writeString(countryFlag)
    }

    companion object {
        @JvmField
        val CREATOR = TournamentCreator()
    }
}
