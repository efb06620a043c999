/*
 * Rebuilds TagTypeEnum values from a parcel by reading back the constant name that
 * TagTypeEnum.writeToParcel stored.
 */
package etalon.sports.ru.content.enums

import android.os.Parcel
import android.os.Parcelable

class TagTypeCreator: Parcelable.Creator<TagTypeEnum> {
    override fun createFromParcel(parcel: Parcel): TagTypeEnum = with(parcel) {
        // valueOf throws if the stored name matches no constant.
        TagTypeEnum.valueOf(readString()!!)
    }

    override fun newArray(size: Int): Array<TagTypeEnum?> = arrayOfNulls(size)
}
