/*
 * Wraps a list of season statistics and sends it through a Parcel as a count followed by each
 * item, written by its own writeToParcel.
 */
package etalon.sports.ru.player.domain.model

import android.os.Parcel
import android.os.Parcelable

data class YearTeamModel(val items: List<PlayerSeasonStatModel>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents() = 0

    class YearTeamCreator : Parcelable.Creator<YearTeamModel> {
        override fun createFromParcel(parcel: Parcel) = YearTeamModel(
            mutableListOf<PlayerSeasonStatModel>().apply {
                // The leading count drives the loop: a count of 3 means three
                // PlayerSeasonStatModel reads in list order, and 0 yields an empty list.
                repeat(parcel.readInt()) {
                    add(PlayerSeasonStatModel.CREATOR.createFromParcel(parcel))
                }
            }
        )
        override fun newArray(size: Int) = arrayOfNulls<YearTeamModel?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YearTeamModel> = YearTeamCreator()
    }
}
