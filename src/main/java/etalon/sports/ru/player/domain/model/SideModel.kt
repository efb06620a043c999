/*
 * Holds one side of a match, an optional team and its score, and parcels them with a presence flag
 * written before the team.
 */
package etalon.sports.ru.player.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SideModel(
    val team: TeamModel?,
    val score: Int,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag and any team fields come before the score, so a null team writes 0 and then the
        // score, and the reader must consume them in that order.
        if (team == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            team.writeToParcel(out, flags)
        }
        out.writeInt(score)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SideModel> {
        override fun createFromParcel(parcel: Parcel): SideModel {
            return SideModel(
                team = if (parcel.readInt() == 0) {
                    null
                } else {
                    TeamModel.CREATOR.createFromParcel(parcel)
                },
                score = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<SideModel?> {
            return arrayOfNulls(size)
        }
    }
}
