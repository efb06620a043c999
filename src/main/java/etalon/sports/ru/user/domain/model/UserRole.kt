/*
 * Wraps a single role id string so roles can be compared, hashed and parcelled. UserModel writes a
 * list of these after a count and reads them back one at a time through CREATOR, and
 * hasModeratorComment matches on id.
 */
package etalon.sports.ru.user.domain.model

import android.os.Parcel
import android.os.Parcelable

class UserRole internal constructor(val id: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserRole) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "UserRole(id=$id)"
    }

    /**
     * Writes only id, so each role takes up exactly one string in UserModel's role section.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
    }

    class UserRoleCreator : Parcelable.Creator<UserRole> {
        override fun createFromParcel(parcel: Parcel): UserRole {
            // A null id in the parcel throws here because of the non-null assertion.
            val id = parcel.readString()!!

            return UserRole(
                id = id
            )
        }

        override fun newArray(size: Int): Array<UserRole?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserRole> = UserRoleCreator()
    }
}
