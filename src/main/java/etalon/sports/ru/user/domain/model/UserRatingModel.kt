/*
 * Carries a user's rating and position as two non-null strings that can travel in a Parcel.
 * UserModel embeds it behind a presence marker and rebuilds it through CREATOR, so writeToParcel
 * and createFromParcel must keep rating before position.
 */
package etalon.sports.ru.user.domain.model

import android.os.Parcel
import android.os.Parcelable

class UserRatingModel internal constructor(val rating: String, val position: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An is check is enough here because the class is final, so no subclass can break
        // symmetry.
        if (other !is UserRatingModel) return false

        if (rating != other.rating) return false
        if (position != other.position) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rating.hashCode()
        result = 31 * result + position.hashCode()
        return result
    }

    override fun toString(): String = "UserRatingModel(rating=$rating, position=$position)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(rating)
        out.writeString(position)
    }

    class UserRatingModelCreator : Parcelable.Creator<UserRatingModel> {
        override fun createFromParcel(parcel: Parcel): UserRatingModel {
            // Both strings are asserted non-null to match the constructor, so a null in the parcel
            // throws here.
            val rating = parcel.readString()!!
            val position = parcel.readString()!!

            return UserRatingModel(
                rating = rating,
                position = position
            )
        }

        override fun newArray(size: Int): Array<UserRatingModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserRatingModel> = UserRatingModelCreator()
    }
}
