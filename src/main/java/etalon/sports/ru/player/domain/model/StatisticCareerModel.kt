/*
 * Holds one career entry for a player: an optional team, a jersey number, optional loan-in and
 * loan-out teams, and the player. It can be flattened into an Android Parcel and rebuilt from one.
 * writeToParcel and CareerCreator.createFromParcel must handle the same fields in the same order,
 * because a Parcel carries no field names. Nested models are written by their own writeToParcel
 * and read back through their CREATOR.
 */
package etalon.sports.ru.player.domain.model

import android.os.Parcel
import android.os.Parcelable

data class StatisticCareerModel(
    private val team: TeamModel?,
    val jerseyNumber: String,
    val teamLoanIn: TeamLoanModel?,
    val teamLoanOut: TeamLoanModel?,
    val player: TeamPlayerModel,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a flag: 0 when absent, 1 when present
        if (team == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            team.writeToParcel(parcel, flags)
        }
        parcel.writeString(jerseyNumber)
        if (teamLoanIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            teamLoanIn.writeToParcel(parcel, flags)
        }
        if (teamLoanOut == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            teamLoanOut.writeToParcel(parcel, flags)
        }
        // The player is never null, so it is written with no presence flag.
        player.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class CareerCreator : Parcelable.Creator<StatisticCareerModel> {
        /**
         * Each readInt takes the presence flag written before that field. A 0 yields null and
         * skips the nested read, so a flag out of step would misalign every later value.
         */
        override fun createFromParcel(parcel: Parcel) = StatisticCareerModel(
            if (parcel.readInt() == 0) null else TeamModel.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else TeamLoanModel.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else TeamLoanModel.CREATOR.createFromParcel(parcel),
            TeamPlayerModel.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int) = arrayOfNulls<StatisticCareerModel?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatisticCareerModel> = CareerCreator()
    }
}
