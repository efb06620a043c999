/*
 * Holds one side of a match: an optional team plus a mutable score and penalty score, defaulting
 * to null and zero. It is parcelled as a presence int, then the team's fields if there is a team,
 * then the two scores.
 */
package etalon.sports.ru.match.model

import android.os.Parcel
import android.os.Parcelable

data class SideModel(
    val team: TeamModel? = null,
    var score: Int = 0,
    var penaltyScore: Int = 0,
) : Parcelable {

    class SideCreator : Parcelable.Creator<SideModel> {

        override fun createFromParcel(parcel: Parcel): SideModel =
            SideModel(
                team = if (parcel.readInt() == 0) null else TeamModel.CREATOR.createFromParcel(parcel),
                score = parcel.readInt(),
                penaltyScore = parcel.readInt(),
            )

        override fun newArray(size: Int): Array<SideModel?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The 0/1 marker tells the creator whether team fields come before the scores.
        if (team == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            team.writeToParcel(dest, flags)
        }
        dest.writeInt(score)
        dest.writeInt(penaltyScore)
    }

    companion object {
        @JvmField
        val CREATOR = SideCreator()
    }
}
