/*
 * Stores a player's overall totals as five Ints and parcels them as five consecutive Ints in
 * declaration order.
 */
package etalon.sports.ru.player.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PlayerTotalStatModel(
    val matchesPlayed: Int,
    val goalsScored: Int,
    val assists: Int,
    val cleanSheet: Int,
    val avgGoalsConceded: Int,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(matchesPlayed)
        out.writeInt(goalsScored)
        out.writeInt(assists)
        out.writeInt(cleanSheet)
        out.writeInt(avgGoalsConceded)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayerTotalStatModel> {
        override fun createFromParcel(parcel: Parcel): PlayerTotalStatModel {
            // Reads are positional: the first Int becomes matchesPlayed and the fifth becomes
            // avgGoalsConceded. Reordering the constructor parameters without changing
            // writeToParcel would therefore swap values silently.
            return PlayerTotalStatModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PlayerTotalStatModel?> {
            return arrayOfNulls(size)
        }
    }
}
