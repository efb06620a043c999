/*
 * Groups a match, its statistics and a team. It is parcelled by having each nested model write
 * itself, in order, into the same parcel.
 */
package etalon.sports.ru.player.domain.model

import android.os.Parcel
import android.os.Parcelable

data class LastMatchesModel(
    val match: MatchModel,
    val stat: StatisticMatchModel,
    val team: TeamModel
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        match.writeToParcel(parcel, flags)
        stat.writeToParcel(parcel, flags)
        team.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LastMatchesModel> {
        override fun createFromParcel(parcel: Parcel): LastMatchesModel {
            // The read order must match the write order: match, then stat, then team. The parcel
            // holds no lengths or markers, so each creator consumes exactly what its writer
            // produced.
            return LastMatchesModel(
                MatchModel.CREATOR.createFromParcel(parcel),
                StatisticMatchModel.CREATOR.createFromParcel(parcel),
                TeamModel.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<LastMatchesModel?> {
            return arrayOfNulls(size)
        }
    }

}
