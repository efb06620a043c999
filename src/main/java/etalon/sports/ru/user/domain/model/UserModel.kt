/*
 * Holds a user's profile data as an immutable model that Android can pass between components
 * inside a Parcel. writeToParcel flattens the fields in a fixed order. UserModelCreator reads them
 * back in that same order and hands roles, ban, rating and country to their own CREATOR objects.
 * The static CREATOR field is how the platform finds the creator when it rebuilds an instance.
 * equals, hashCode and toString cover all twelve constructor properties.
 */
package etalon.sports.ru.user.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The internal constructor keeps direct construction inside this module, and the last four
 * properties default to null so callers may omit them. Every property is open, and equals,
 * hashCode and writeToParcel read them through their getters, so a subclass override changes what
 * is compared and written.
 */
open class UserModel internal constructor(
    open val id: String,
    open val name: String,
    open val avatarUrl: String?,
    open val defaultAvatarPlaceholder: Int,
    open val nicknameColor: Int,
    open val daysRegistered: Int,
    open val roleList: List<UserRole>,
    open val banned: UserBan?,
    open val rating: UserRatingModel? = null,
    open val bio: String? = null,
    open val country: CountryModel? = null,
    open val createTime: String? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using an is check means a subclass instance never
        // equals a plain UserModel, even with identical fields, which keeps equals symmetric
        // across the open hierarchy.
        if (javaClass != other?.javaClass) return false

        other as UserModel

        if (id != other.id) return false
        if (name != other.name) return false
        if (avatarUrl != other.avatarUrl) return false
        if (defaultAvatarPlaceholder != other.defaultAvatarPlaceholder) return false
        if (nicknameColor != other.nicknameColor) return false
        if (daysRegistered != other.daysRegistered) return false
        if (roleList != other.roleList) return false
        if (banned != other.banned) return false
        if (rating != other.rating) return false
        if (bio != other.bio) return false
        if (country != other.country) return false
        if (createTime != other.createTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds exactly the fields that equals compares, so equal models hash equally; a null
        // nullable field adds 0 instead of throwing.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + defaultAvatarPlaceholder
        result = 31 * result + nicknameColor
        result = 31 * result + daysRegistered
        result = 31 * result + roleList.hashCode()
        result = 31 * result + (banned?.hashCode() ?: 0)
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (bio?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        return result
    }

    /**
     * True when any role's id is moderator_comment; an empty roleList gives false.
     */
    fun hasModeratorComment() = roleList.find { it.id == "moderator_comment" } != null

    override fun toString(): String {
        return "UserModel(id='$id', name='$name', avatarUrl=$avatarUrl, defaultAvatarPlaceholder=$defaultAvatarPlaceholder, nicknameColor=$nicknameColor, daysRegistered=$daysRegistered, roleList=$roleList, banned=$banned, rating=$rating, bio=$bio, country=$country, createTime=$createTime)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the wire format: createFromParcel reads the same fields in the same
     * sequence. Adding, removing or reordering a field must be done in both places, or every later
     * field is read from the wrong position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(avatarUrl)
        out.writeInt(defaultAvatarPlaceholder)
        out.writeInt(nicknameColor)
        out.writeInt(daysRegistered)

        // Roles are written as a count followed by each role's data; for example two roles write
        // the int 2 and then two role entries, and an empty list writes just 0.
        out.writeInt(roleList.size)
        roleList.forEach { it.writeToParcel(out, flags) }

        // Each nullable object is preceded by a 0 or 1 marker because only a present value writes
        // nested fields, and nullable strings need no marker since writeString accepts null. The
        // local copy is needed because an open property cannot be smart-cast to non-null.
        val banned = this.banned
        if (banned == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            banned.writeToParcel(out, flags)
        }

        val rating = this.rating
        if (rating == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            rating.writeToParcel(out, flags)
        }

        out.writeString(bio)

        val country = this.country
        if (country == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            country.writeToParcel(out, flags)
        }

        out.writeString(createTime)
    }

    class UserModelCreator : Parcelable.Creator<UserModel> {
        override fun createFromParcel(parcel: Parcel): UserModel {
            // id and name are asserted non-null, so a parcel holding null in either position
            // throws NullPointerException here instead of producing a model.
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val avatarUrl = parcel.readString()
            val defaultAvatarPlaceholder = parcel.readInt()
            val nicknameColor = parcel.readInt()
            val daysRegistered = parcel.readInt()

            val roleListSize = parcel.readInt()
            // The list is presized from the count that writeToParcel wrote, and the loop consumes
            // exactly that many role entries before the ban marker is read.
            val roleList = ArrayList<UserRole>(roleListSize)
            for (i in 0 until roleListSize) {
                roleList.add(UserRole.CREATOR.createFromParcel(parcel))
            }

            // A marker of 0 means nothing follows; any other value means the nested object's
            // fields come next.
            val banned = if (parcel.readInt() == 0) {
                null
            } else {
                UserBan.CREATOR.createFromParcel(parcel)
            }

            val rating = if (parcel.readInt() == 0) {
                null
            } else {
                UserRatingModel.CREATOR.createFromParcel(parcel)
            }

            val bio = parcel.readString()

            val country = if (parcel.readInt() == 0) {
                null
            } else {
                CountryModel.CREATOR.createFromParcel(parcel)
            }

            val createTime = parcel.readString()

            return UserModel(
                id = id,
                name = name,
                avatarUrl = avatarUrl,
                defaultAvatarPlaceholder = defaultAvatarPlaceholder,
                nicknameColor = nicknameColor,
                daysRegistered = daysRegistered,
                roleList = roleList,
                banned = banned,
                rating = rating,
                bio = bio,
                country = country,
                createTime = createTime
            )
        }

        override fun newArray(size: Int): Array<UserModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserModel> = UserModelCreator()
    }
}
