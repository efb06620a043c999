/*
 * Enum of object kinds that is written to a Parcel as its constant name and rebuilt from that name
 * with valueOf.
 */
package etalon.sports.ru

import android.os.Parcel
import android.os.Parcelable

enum class ObjectType : Parcelable {
    COMMENT,
    NEWS,
    CHAT,
    BLOGPOST,
    UNKNOWN;

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<ObjectType> = ObjectTypeCreator()
    }

    class ObjectTypeCreator : Creator<ObjectType> {
        /**
         * Throws if the string is null or names no constant, so renaming a constant breaks reading
         * older Parcels.
         */
        override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<ObjectType>(size)
    }
}
