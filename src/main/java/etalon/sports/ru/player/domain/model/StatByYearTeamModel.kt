/*
 * Groups per-team entries under a year string and parcels them as the year, then the team count,
 * then each YearTeamModel inline.
 */
package etalon.sports.ru.player.domain.model

import android.os.Parcel
import android.os.Parcelable

data class StatByYearTeamModel(
    val year: String,
    val teams: List<YearTeamModel>,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(year)
        out.writeInt(teams.size)
        teams.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatByYearTeamModel> {
        override fun createFromParcel(parcel: Parcel): StatByYearTeamModel {
            return StatByYearTeamModel(
                year = parcel.readString()!!,
                teams = (1..parcel.readInt()).map {
                    // A count of 0 gives the empty range 1..0, so teams becomes an empty list and
                    // nothing more is read.
                    YearTeamModel.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<StatByYearTeamModel?> {
            return arrayOfNulls(size)
        }
    }
}
