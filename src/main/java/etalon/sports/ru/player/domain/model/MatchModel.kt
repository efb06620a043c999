/*
 * Holds a match's optional winner, both sides, its season and a scheduled timestamp. Nested models
 * write themselves inline after a presence flag for the winner, and the creator reads the fields
 * back in the same sequence.
 */
package etalon.sports.ru.player.domain.model

import common.Winner

import android.os.Parcel
import android.os.Parcelable

data class MatchModel (
    val winner: Winner?,
    val home: SideModel,
    val away: SideModel,
    val season: SeasonModel,
    val scheduledAtStamp: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nullable winner is written as the flag 1 followed by the enum name, or as 0 alone. A
        // reader that sees 0 skips the string, so the next read lands on home. An unknown name
        // makes Enum.valueOf throw on read.
        winner?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        home.writeToParcel(parcel, flags)
        away.writeToParcel(parcel, flags)
        season.writeToParcel(parcel, flags)
        parcel.writeLong(scheduledAtStamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchModel> {
        override fun createFromParcel(parcel: Parcel): MatchModel {
            return MatchModel(
                parcel.readInt().let { if(it == 0) null else Winner.valueOf(parcel.readString()!!) },
                SideModel.CREATOR.createFromParcel(parcel),
                SideModel.CREATOR.createFromParcel(parcel),
                SeasonModel.CREATOR.createFromParcel(parcel),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<MatchModel?> {
            return arrayOfNulls(size)
        }
    }
}
