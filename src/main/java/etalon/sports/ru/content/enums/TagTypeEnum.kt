/*
 * Parcelable tag kinds: each constant is written as its name string, and TagTypeCreator, exposed
 * through CREATOR, reads it back.
 */
package etalon.sports.ru.content.enums

import android.os.Parcel
import android.os.Parcelable

enum class TagTypeEnum: Parcelable {
    NONE,
    PLAYER,
    TEAM,
    TOURNAMENT;

    /**
     * For example, TOURNAMENT gives "tournament".
     */
    val lowerName get() = name.lowercase()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagTypeEnum> = TagTypeCreator()
    }
}
