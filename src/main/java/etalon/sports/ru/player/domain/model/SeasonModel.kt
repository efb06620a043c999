/*
 * Describes a season with an optional tournament and parcels it, writing a presence flag before
 * the nullable tournament.
 */
package etalon.sports.ru.player.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SeasonModel(
    val name: String,
    val shortName: String,
    val tournament: TournamentModel?,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(shortName)
        // An Int flag comes before the tournament: 0 means it is absent and nothing follows, and 1
        // means its fields follow inline.
        if (tournament == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            tournament.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SeasonModel> {
        override fun createFromParcel(parcel: Parcel): SeasonModel {
            return SeasonModel(
                name = parcel.readString()!!,
                shortName = parcel.readString()!!,
                tournament = if (parcel.readInt() == 0) {
                    // When the flag is 0 the tournament stays null, and the next read belongs to
                    // whatever follows this season in the parcel.
                    null
                } else {
                    TournamentModel.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<SeasonModel?> {
            return arrayOfNulls(size)
        }
    }
}
