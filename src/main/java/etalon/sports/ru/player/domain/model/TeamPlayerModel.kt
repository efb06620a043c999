/*
 * Describes a player by id, display name, first and last name, avatar and position, and
 * round-trips it through a Parcel in that field order.
 */
package etalon.sports.ru.player.domain.model

import android.os.Parcel
import android.os.Parcelable

import position.PlayerPosition

data class TeamPlayerModel(val id: String, val name: String, val firstName: String, val lastName: String, val avatar: AvatarModel, val position: PlayerPosition) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        avatar.writeToParcel(parcel, flags)
        // The position enum is stored by its constant name, and PlayerCreator turns it back with
        // valueOf. valueOf throws IllegalArgumentException when no constant has that name, so
        // renaming a constant breaks reading any parcel that still holds the old name.
        parcel.writeString(position.name)
    }

    override fun describeContents() = 0

    class PlayerCreator : Parcelable.Creator<TeamPlayerModel> {
        override fun createFromParcel(parcel: Parcel) = TeamPlayerModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, AvatarModel.CREATOR.createFromParcel(parcel), PlayerPosition.valueOf(parcel.readString()!!))
        override fun newArray(size: Int) = arrayOfNulls<TeamPlayerModel?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamPlayerModel> = PlayerCreator()
    }
}
