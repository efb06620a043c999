/*
 * Holds five Int statistics and parcels them in declaration order, which puts avgGoalsConceded
 * before cleanSheet, the reverse of the PlayerTotalStatModel layout.
 */
package etalon.sports.ru.player.domain.model

import android.os.Parcel
import android.os.Parcelable

data class StatisticBaseModel(
    val matchesPlayed: Int,
    val goalsScored: Int,
    val assists: Int,
    val avgGoalsConceded: Int,
    val cleanSheet: Int,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(matchesPlayed)
        out.writeInt(goalsScored)
        out.writeInt(assists)
        out.writeInt(avgGoalsConceded)
        out.writeInt(cleanSheet)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatisticBaseModel> {
        override fun createFromParcel(parcel: Parcel): StatisticBaseModel {
            // Positional arguments map the nth Int read to the nth constructor parameter, so the
            // write order must stay in step with the declaration order.
            return StatisticBaseModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StatisticBaseModel?> {
            return arrayOfNulls(size)
        }
    }
}
