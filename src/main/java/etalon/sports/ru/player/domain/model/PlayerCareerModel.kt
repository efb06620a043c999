/*
 * Holds one career entry with an optional team, loans and statistics plus a jersey number and an
 * integer active value. Each nullable nested model is written as a presence flag followed by its
 * own fields. The creator reads the same flags in the same order to decide whether to parse or
 * return null.
 */
package etalon.sports.ru.player.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PlayerCareerModel(
    val team: TeamModel?,
    val jerseyNumber: String,
    val teamLoanIn: TeamLoanModel?,
    val teamLoanOut: TeamLoanModel?,
    val statistic: StatisticBaseModel?,
    val active: Int
) : Parcelable {

    /**
     * The layout is: a flag plus team, then jersey, then a flag plus loan-in, a flag plus
     * loan-out, a flag plus statistic, then active. With team null and only a loan-in present, the
     * sequence is 0, jersey, 1, the loan fields, 0, 0, active.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        team?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(jerseyNumber)
        teamLoanIn?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        teamLoanOut?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        statistic?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(active)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayerCareerModel> {
        override fun createFromParcel(parcel: Parcel): PlayerCareerModel {
            // Arguments are evaluated left to right, so the reads follow the write order. Each
            // flag of 0 consumes nothing further, and any nonzero flag triggers the nested
            // creator. The !! throws if the jersey slot holds null.
            return PlayerCareerModel(
                parcel.readInt().let { if(it == 0) null else TeamModel.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.readInt().let { if(it == 0) null else TeamLoanModel.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if(it == 0) null else TeamLoanModel.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if(it == 0) null else StatisticBaseModel.CREATOR.createFromParcel(parcel) },
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<PlayerCareerModel?> {
            return arrayOfNulls(size)
        }
    }

}
