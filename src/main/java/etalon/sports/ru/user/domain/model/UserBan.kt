/*
 * Ban state of a user, a BanType plus an optional BanTimeType value, carried through a Parcel.
 */
package etalon.sports.ru.user.domain.model

import android.os.Parcel
import android.os.Parcelable
import wo.BanType

data class UserBan(
    val type: BanType,
    val value: BanTimeType?,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UserBan> {
        override fun createFromParcel(parcel: Parcel): UserBan =
            UserBan(
                type = BanType.valueOf(parcel.readString()!!),
                value = if (parcel.readInt() != 0) BanTimeType.CREATOR.createFromParcel(parcel) else null
            )

        override fun newArray(size: Int): Array<UserBan?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        if (value == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value?.writeToParcel(parcel, flags)
        }
    }
}
