/*
 * Carries the id and name of a team in a loan record. It writes them to a Parcel as two strings,
 * id first, and LoanCreator reads them back in that order, asserting that both are non-null.
 */
package etalon.sports.ru.player.domain.model

import android.os.Parcel
import android.os.Parcelable

data class TeamLoanModel(val id: String, val name: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    class LoanCreator : Parcelable.Creator<TeamLoanModel> {
        override fun createFromParcel(parcel: Parcel) = TeamLoanModel(parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<TeamLoanModel?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamLoanModel> = LoanCreator()
    }
}
