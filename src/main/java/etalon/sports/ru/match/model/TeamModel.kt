/*
 * Holds a team's id, name, optional logo and kit, and a list of last-five entries, and writes them
 * to a parcel in that order. Each optional logo gets a 0/1 presence int before its string, and the
 * list is written as a count followed by one int per entry. The creator reads in exactly the same
 * order; any mismatch would shift every later read.
 */
package etalon.sports.ru.match.model

import android.os.Parcel
import android.os.Parcelable

data class TeamModel(
    val id: String,
    val name: String,
    val logo: LogoModel?,
    val kit: LogoModel?,
    val lastFiveList: List<LastFiveModel>,
) : Parcelable {

    class TeamCreator : Parcelable.Creator<TeamModel> {

        override fun createFromParcel(parcel: Parcel): TeamModel =
            TeamModel(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                logo = if (parcel.readInt() == 0) null else LogoModel.CREATOR.createFromParcel(parcel),
                kit = if (parcel.readInt() == 0) null else LogoModel.CREATOR.createFromParcel(parcel),
                lastFiveList = ArrayList<LastFiveModel>().apply {
                    // The count is read first; for example, 3 loops three times and consumes three
                    // ints. A count of 0 gives an empty list.
                    repeat(parcel.readInt()) {
                        add(LastFiveModel.CREATOR.createFromParcel(parcel))
                    }
                }
            )

        override fun newArray(size: Int): Array<TeamModel?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        if (logo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            logo.writeToParcel(dest, flags)
        }
        if (kit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            kit.writeToParcel(dest, flags)
        }
        dest.writeInt(lastFiveList.size)
        lastFiveList.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = TeamCreator()
    }
}
