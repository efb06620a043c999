/*
 * Wraps a tournament name as a Parcelable that writes the single string and reads it back. The !!
 * in TournamentCreator throws NullPointerException if the parcel holds a null string at that spot.
 */
package etalon.sports.ru.player.domain.model

import android.os.Parcel
import android.os.Parcelable

data class TournamentModel(val name: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class TournamentCreator : Parcelable.Creator<TournamentModel> {
        override fun createFromParcel(parcel: Parcel) = TournamentModel(
            parcel.readString()!!
        )
        override fun newArray(size: Int) = arrayOfNulls<TournamentModel?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TournamentModel> = TournamentCreator()
    }
}
