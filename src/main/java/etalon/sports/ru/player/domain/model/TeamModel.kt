/*
 * Describes a team by id, name, logo, kit and type, and round-trips it through a Parcel. The two
 * AvatarModel values are written inline by their own writeToParcel, between name and type.
 * TeamCreator therefore calls AvatarModel.CREATOR twice at that same spot, logo before kit.
 */
package etalon.sports.ru.player.domain.model

import android.os.Parcel
import android.os.Parcelable

data class TeamModel(private val id: String, val name: String, private val logo: AvatarModel, val kit: AvatarModel, val type: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        logo.writeToParcel(parcel, flags)
        kit.writeToParcel(parcel, flags)
        parcel.writeString(type)
    }

    override fun describeContents() = 0

    class TeamCreator : Parcelable.Creator<TeamModel> {
        override fun createFromParcel(parcel: Parcel) = TeamModel(parcel.readString()!!, parcel.readString()!!, AvatarModel.CREATOR.createFromParcel(parcel), AvatarModel.CREATOR.createFromParcel(parcel), parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<TeamModel?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamModel> = TeamCreator()
    }
}
