/*
 * Parcelable holder of an optional id and title plus an ObjectType; writer and creator must handle
 * the fields in the same order: id, title, then type.
 */
package etalon.sports.ru

import android.os.Parcel
import android.os.Parcelable

data class ParentObject(
    val id: String? = null,
    val title: String? = null,
    val type: ObjectType = ObjectType.UNKNOWN,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.title)
        // Delegates to the enum, so the type goes out as its name string, which ObjectType.CREATOR
        // reads back.
        this.type.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<ParentObject> = ParentObjectCreator()
    }

    class ParentObjectCreator : Creator<ParentObject> {
        /**
         * Reads fields in the order writeToParcel wrote them; a null id or title comes back as
         * null.
         */
        override fun createFromParcel(source: Parcel) =
            ParentObject(
                id = source.readString(),
                title = source.readString(),
                type = ObjectType.CREATOR.createFromParcel(source)
            )

        override fun newArray(size: Int) = arrayOfNulls<ParentObject>(size)
    }
}
