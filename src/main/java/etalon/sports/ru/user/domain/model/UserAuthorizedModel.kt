/*
 * Full profile of a signed-in user, extending UserModel with nickname, real name, email, activity
 * counters, rating, bio, country and creation time. It writes itself to a Parcel field by field
 * and rebuilds from the same sequence in CREATOR, delegating roles, ban, rating and country to
 * their own CREATOR objects. The parcel carries no field names, so the read order in
 * createFromParcel must match the write order in writeToParcel exactly. equals and hashCode are
 * hand-written over the same set of fields.
 */
package etalon.sports.ru.user.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Only the members named in the UserModel call go to the superclass constructor; rating, bio,
 * country and createTime are overridden here instead.
 */
class UserAuthorizedModel(
    override val id: String,
    override val name: String,
    val nickname: String?,
    private val realname: String?,
    private val email: String?,
    override val avatarUrl: String?,
    override val defaultAvatarPlaceholder: Int,
    override val nicknameColor: Int,
    override val daysRegistered: Int,
    private val commentsCount: Int,
    private val likesReceivedCount: Int,
    private val likesGivenCount: Int,
    override val roleList: List<UserRole>,
    override val banned: UserBan?,
    override val rating: UserRatingModel?,
    override val bio: String?,
    override val country: CountryModel?,
    override val createTime: String?,
) : UserModel(
    id =id,
    name =name,
    avatarUrl = avatarUrl,
    defaultAvatarPlaceholder = defaultAvatarPlaceholder,
    nicknameColor = nicknameColor,
    daysRegistered = daysRegistered,
    roleList = roleList,
    banned = banned
), Parcelable {

    companion object CREATOR : Parcelable.Creator<UserAuthorizedModel> {
        override fun createFromParcel(parcel: Parcel): UserAuthorizedModel {
            // The sequence mirrors writeToParcel: six strings, six ints, the role count and roles,
            // then flagged ban and rating, bio, flagged country and createTime. id and name are
            // asserted non-null because writeToParcel writes their non-null values.
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val nickname = parcel.readString()
            val realname = parcel.readString()
            val email = parcel.readString()
            val avatarUrl = parcel.readString()
            val defaultAvatarPlaceholder = parcel.readInt()
            val nicknameColor = parcel.readInt()
            val daysRegistered = parcel.readInt()
            val commentsCount = parcel.readInt()
            val likesReceivedCount = parcel.readInt()
            val likesGivenCount = parcel.readInt()
            // The count written first says how many UserRole records follow; for a count of 2, two
            // createFromParcel calls consume the next two role records, and a count of 0 yields an
            // empty list.
            val roleListCount = parcel.readInt()
            val roleList = mutableListOf<UserRole>().apply {
                repeat(roleListCount){
                    add(UserRole.CREATOR.createFromParcel(parcel))
                }
            }
            // Each optional object is preceded by an int flag; 0 means it was null and none of its
            // data follows, so the reader must skip its CREATOR call to stay aligned.
            val banned = if (parcel.readInt() != 0) UserBan.CREATOR.createFromParcel(parcel) else null
            val rating = if (parcel.readInt() != 0) UserRatingModel.CREATOR.createFromParcel(parcel) else null
            val bio = parcel.readString()
            val country = if (parcel.readInt() != 0) CountryModel.CREATOR.createFromParcel(parcel) else null
            val createTime = parcel.readString()
            return UserAuthorizedModel(
                id = id,
                name = name,
                nickname = nickname,
                realname = realname,
                email = email,
                avatarUrl = avatarUrl,
                defaultAvatarPlaceholder = defaultAvatarPlaceholder,
                nicknameColor = nicknameColor,
                daysRegistered = daysRegistered,
                roleList = roleList,
                banned = banned,
                rating = rating,
                commentsCount = commentsCount,
                likesReceivedCount = likesReceivedCount,
                likesGivenCount = likesGivenCount,
                bio = bio,
                country = country,
                createTime = createTime,
            )
        }

        override fun newArray(size: Int): Array<UserAuthorizedModel?> =
            arrayOfNulls(size)
    }

    /**
     * Any field added to the class must be written here and read back at the same position in
     * createFromParcel, or every later value is read from the wrong place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(nickname)
        parcel.writeString(realname)
        parcel.writeString(email)
        parcel.writeString(avatarUrl)
        parcel.writeInt(defaultAvatarPlaceholder)
        parcel.writeInt(nicknameColor)
        parcel.writeInt(daysRegistered)
        parcel.writeInt(commentsCount)
        parcel.writeInt(likesReceivedCount)
        parcel.writeInt(likesGivenCount)
        // Writing the size before the roles tells the reader how many records to consume.
        parcel.writeInt(roleList.size)
        roleList.forEach { role ->
            role.writeToParcel(parcel, flags)
        }
        if (banned == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            banned?.writeToParcel(parcel, flags)
        }
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rating?.writeToParcel(parcel, flags)
        }
        parcel.writeString(bio)
        if (country == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country?.writeToParcel(parcel, flags)
        }
        parcel.writeString(createTime)
    }

    /**
     * Lists every constructor field, private ones included, using the nested objects' own toString
     * output.
     */
    override fun toString(): String =
        "UserAuthorizedModel(id=$id, name=$name, nickname=$nickname, realname=$realname, email=$email, " +
                "avatarUrl=$avatarUrl, defaultAvatarPlaceholder=$defaultAvatarPlaceholder, nicknameColor=$nicknameColor, " +
                "daysRegistered=$daysRegistered, commentsCount=$commentsCount, likesReceivedCount=$likesReceivedCount, " +
                "likesGivenCount=$likesGivenCount, roleList=$roleList, banned=$banned, rating=$rating, bio=$bio, " +
                "country=$country, createTime=$createTime)"

    /**
     * Two models are equal only when every constructor field matches; the role list and nested
     * objects are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserAuthorizedModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (nickname != other.nickname) return false
        if (realname != other.realname) return false
        if (email != other.email) return false
        if (avatarUrl != other.avatarUrl) return false
        if (defaultAvatarPlaceholder != other.defaultAvatarPlaceholder) return false
        if (nicknameColor != other.nicknameColor) return false
        if (daysRegistered != other.daysRegistered) return false
        if (commentsCount != other.commentsCount) return false
        if (likesReceivedCount != other.likesReceivedCount) return false
        if (likesGivenCount != other.likesGivenCount) return false
        if (roleList != other.roleList) return false
        if (banned != other.banned) return false
        if (rating != other.rating) return false
        if (bio != other.bio) return false
        if (country != other.country) return false
        if (createTime != other.createTime) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal models give equal hashes. Each step multiplies by
     * 31 and adds the next field's hash, with null adding 0; for id "a" (hash 97) and name "b"
     * (hash 98) the value after two steps is 31 × 97 + 98 = 3105.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (realname?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + defaultAvatarPlaceholder
        result = 31 * result + nicknameColor
        result = 31 * result + daysRegistered
        result = 31 * result + commentsCount
        result = 31 * result + likesReceivedCount
        result = 31 * result + likesGivenCount
        result = 31 * result + roleList.hashCode()
        result = 31 * result + (banned?.hashCode() ?: 0)
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (bio?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        return result
    }


}
