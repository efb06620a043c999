/*
 * Represents a reply comment that belongs to a parent and a thread and is passed between Android
 * components as a Parcelable; the private parcel constructor and writeToParcel must keep the same
 * field order and encodings.
 */
package etalon.sports.ru.comment.model

import android.os.Parcel
import android.os.Parcelable

import etalon.sports.ru.ObjectType
import etalon.sports.ru.user.domain.model.UserModel

import lg.BaseCommentModel

import qm.UserReaction

data class ChildCommentModel(
    override val id: String,
    override val newsId: String,
    override val objectType: ObjectType,
    override val time: Long,
    override var text: String,
    override val user: UserModel,
    override var likesCount: Int,
    val parentId: String,
    val threadId: String,
    override var userReaction: UserReaction,
    override var isEdited: Boolean,
    val isDeleted: Boolean
) : Parcelable, BaseCommentModel {

    /**
     * Reads fields in exactly the order writeToParcel writes them; the !! calls throw if a string
     * or parcelable was written as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable<ObjectType>(ChildCommentModel::class.java.classLoader)!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readParcelable<UserModel>(ChildCommentModel::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        UserReaction.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeString(newsId)
            writeParcelable(objectType, flags)
            writeLong(time)
            writeString(text)
            writeParcelable(user, flags)
            writeInt(likesCount)
            writeString(parentId)
            writeString(threadId)
            // The reaction is stored by its enum constant name, and UserReaction.valueOf throws on
            // a name it does not know.
            writeString(userReaction.name)
            // Booleans are written as 1 or 0 and read back by checking for non-zero.
            writeInt(if (isEdited) 1 else 0)
            writeInt(if (isDeleted) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR because Android looks up that static field to recreate
     * Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<ChildCommentModel> {

        override fun createFromParcel(parcel: Parcel): ChildCommentModel = ChildCommentModel(parcel)

        override fun newArray(size: Int): Array<ChildCommentModel?> = arrayOfNulls(size)
    }
}
