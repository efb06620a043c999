/*
 * Carries one season's match, goal and assist counts for a team, and parcels the nested team and
 * season first, followed by the three counts.
 */
package etalon.sports.ru.player.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PlayerSeasonStatModel(
    val team: TeamModel,
    val season: SeasonModel,
    val matchesPlayed: Int,
    val goalsScored: Int,
    val assists: Int,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Team and season are written inline, so the reader must rebuild both with their CREATORs
        // before it reads the Ints.
        team.writeToParcel(out, flags)
        season.writeToParcel(out, flags)
        out.writeInt(matchesPlayed)
        out.writeInt(goalsScored)
        out.writeInt(assists)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayerSeasonStatModel> {
        override fun createFromParcel(parcel: Parcel): PlayerSeasonStatModel {
            // Named arguments are evaluated in call-site order, and that order matches the write
            // order above.
            return PlayerSeasonStatModel(
                team = TeamModel.CREATOR.createFromParcel(parcel),
                season = SeasonModel.CREATOR.createFromParcel(parcel),
                matchesPlayed = parcel.readInt(),
                goalsScored = parcel.readInt(),
                assists = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PlayerSeasonStatModel?> {
            return arrayOfNulls(size)
        }
    }
}
