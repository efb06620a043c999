/*
 * Holds a season's id, name and optional tournament, and writes them to a Parcel in a fixed order:
 * two strings, a presence int, then the tournament's own fields. The creator reads them back in
 * that same order, so both sides must change together.
 */
package etalon.sports.ru.match.model

import android.os.Parcel
import android.os.Parcelable

data class LightTournamentSeasonModel(
    val id: String,
    val name: String,
    val tournament: TournamentModel?,
) : Parcelable {

    class LightTournamentSeasonCreator : Parcelable.Creator<LightTournamentSeasonModel> {

        override fun createFromParcel(parcel: Parcel): LightTournamentSeasonModel =
            LightTournamentSeasonModel(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                tournament = if (parcel.readInt() == 0) null else TournamentModel.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<LightTournamentSeasonModel?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        if (tournament == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tournament.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR = LightTournamentSeasonCreator()
    }
}
