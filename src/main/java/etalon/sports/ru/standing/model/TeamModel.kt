/*
 * Flattens a team into an Android Parcel and rebuilds it in the same order: two strings, two
 * LogoModel values, then a list of LastModel entries. The nested models write themselves into the
 * same parcel. The reader must therefore call their CREATOR methods in exactly the write order,
 * and the list needs its length written in front of it.
 */
package etalon.sports.ru.standing.model

import android.os.Parcel
import android.os.Parcelable

data class TeamModel(
    val id: String,
    val name: String,
    val logo: LogoModel,
    val kit: LogoModel,
    val lastFiveList: List<LastModel>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            with(this) {
                writeString(id)
                writeString(name)
                // Logo is written before kit, and createFromParcel reads them in that order, so
                // swapping the two here would swap the fields on read.
                logo.writeToParcel(parcel, flags)
                kit.writeToParcel(parcel, flags)
                // The count goes before the items so the reader knows how many entries follow. For
                // example, five items write the int 5 and then five pointsDiff ints.
                writeInt(lastFiveList.size)
                lastFiveList.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TeamModel> {
        override fun createFromParcel(parcel: Parcel): TeamModel {
            return with(parcel) {
                val id = readString()!!
                val name = readString()!!
                val logo = LogoModel.createFromParcel(parcel)
                val kit = LogoModel.createFromParcel(parcel)
                val size = readInt()
                val mutableLastFiveList = mutableListOf<LastModel>()
                // A size of zero gives an empty list. A negative size also gives an empty list,
                // because 0 until size is then empty.
                for (i in 0 until size) {
                    mutableLastFiveList.add(LastModel.createFromParcel(parcel))
                }
                TeamModel(
                    id = id,
                    name = name,
                    logo,
                    kit,
                    mutableLastFiveList
                )
            }
        }

        override fun newArray(size: Int): Array<TeamModel?> {
            return arrayOfNulls(size)
        }
    }
}
