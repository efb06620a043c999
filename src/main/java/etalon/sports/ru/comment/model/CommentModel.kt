/*
 * Makes a comment, with its author, counts, reaction and nested replies, passable through Android
 * Parcels. writeToParcel writes each field in a fixed order. The companion CREATOR reads the
 * fields back in that same order into a new instance, so the two sequences must always change
 * together.
 */
package etalon.sports.ru.comment.model

import android.os.Parcel
import android.os.Parcelable
import etalon.sports.ru.ObjectType
import etalon.sports.ru.ParentObject
import etalon.sports.ru.user.domain.model.UserModel
import lg.BaseCommentModel
import qm.UserReaction

data class CommentModel(
    override val id: String,
    override val newsId: String,
    override val objectType: ObjectType,
    override val time: Long,
    override var text: String,
    override val user: UserModel,
    override var likesCount: Int,
    val threadCommentsCount: Int,
    val childCommentList: List<ChildCommentModel> = emptyList(),
    override var userReaction: UserReaction,
    val threadId: String? = null,
    override var isEdited: Boolean,
    val isDeleted: Boolean,
    var withDivider: Boolean = true,
    val parentObject: ParentObject? = null
) : Parcelable, BaseCommentModel {

    companion object CREATOR : Parcelable.Creator<CommentModel> {
        /**
         * Fields that cannot be null are read with !!, so a parcel holding null for any of them
         * throws NullPointerException. Only threadId and parentObject may come back null.
         */
        override fun createFromParcel(parcel: Parcel) =
            CommentModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(CommentModel::class.java.classLoader)!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readParcelable(CommentModel::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readInt(),
                ArrayList<ChildCommentModel>().apply {
                    // The count written first says how many replies follow, and each reply is read
                    // by the child's own creator. For example, a stored 2 reads the next two child
                    // records.
                    repeat(parcel.readInt()) {
                        add(ChildCommentModel.CREATOR.createFromParcel(parcel))
                    }
                },
                enumValueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable(CommentModel::class.java.classLoader)
            )

        override fun newArray(size: Int) = arrayOfNulls<CommentModel>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(newsId)
            writeParcelable(objectType, flags)
            writeLong(time)
            writeString(text)
            writeParcelable(user, flags)
            writeInt(likesCount)
            writeInt(threadCommentsCount)
            childCommentList.run {
                writeInt(size)
                forEach { it.writeToParcel(parcel, flags) }
            }
            // The reaction is stored by name and restored with enumValueOf. That call throws
            // IllegalArgumentException if the name matches no UserReaction constant.
            writeString(userReaction.name)
            writeString(threadId)
            // Booleans are written as 1 or 0 and read back as true for any nonzero int.
            writeInt(if (isEdited) 1 else 0)
            writeInt(if (isDeleted) 1 else 0)
            writeInt(if (withDivider) 1 else 0)
            writeParcelable(parentObject, flags)
        }
    }

    override fun describeContents() = 0
}
