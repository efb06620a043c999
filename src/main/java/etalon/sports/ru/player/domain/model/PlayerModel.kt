/*
 * Holds one player's profile with its nested statistics, career and match lists, and flattens it
 * into an Android Parcel. writeToParcel and CREATOR.createFromParcel must mirror each other field
 * by field. Strings and nested models go in declaration order, and each list is preceded by its
 * size, so a change to one side must be repeated on the other.
 */
package etalon.sports.ru.player.domain.model

import android.os.Parcel
import android.os.Parcelable
import position.PlayerPosition

data class PlayerModel(
    val id: String,
    val name: String,
    val firstName: String,
    val lastName: String,
    val avatar: AvatarModel,
    val position: PlayerPosition,
    val dateOfBirth: String,
    val picture: AvatarModel,
    val nationality: List<NationalityModel>,
    val stat: List<PlayerSeasonStatModel>,
    val totalStat: PlayerTotalStatModel,
    val lastMatches: List<LastMatchesModel>,
    val careers: List<PlayerCareerModel>,
    val statByYearTeam: List<StatByYearTeamModel>,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(firstName)
        out.writeString(lastName)
        // Nested models write themselves inline into the same parcel, so the reader must call the
        // matching CREATOR at exactly this point in the sequence.
        avatar.writeToParcel(out, flags)
        // The position is stored by its enum constant name, and reading it back with valueOf
        // throws IllegalArgumentException if that name matches no constant.
        out.writeString(position.name)
        out.writeString(dateOfBirth)
        picture.writeToParcel(out, flags)
        // Each list is written as an Int count followed by its elements; two nationalities, for
        // example, give 2 and then two NationalityModel blocks.
        out.writeInt(nationality.size)
        nationality.forEach { it.writeToParcel(out, flags) }
        out.writeInt(stat.size)
        stat.forEach { it.writeToParcel(out, flags) }
        totalStat.writeToParcel(out, flags)
        out.writeInt(lastMatches.size)
        lastMatches.forEach { it.writeToParcel(out, flags) }
        out.writeInt(careers.size)
        careers.forEach { it.writeToParcel(out, flags) }
        out.writeInt(statByYearTeam.size)
        statByYearTeam.forEach { it.writeToParcel(out, flags) }
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<PlayerModel> {
        override fun createFromParcel(parcel: Parcel): PlayerModel {
            // Kotlin evaluates named arguments in the order they are written at the call site, so
            // this listing order fixes the read order. Each readString()!! throws
            // NullPointerException if it reads a null.
            return PlayerModel(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                firstName = parcel.readString()!!,
                lastName = parcel.readString()!!,
                avatar = AvatarModel.CREATOR.createFromParcel(parcel),
                position = PlayerPosition.valueOf(parcel.readString()!!),
                dateOfBirth = parcel.readString()!!,
                picture = AvatarModel.CREATOR.createFromParcel(parcel),
                nationality = (1..parcel.readInt()).map {
                    // With a count of 0 the range 1..0 is empty and no element is read; with a
                    // count of 3 the range maps 1, 2 and 3 and reads three nationalities in turn.
                    NationalityModel.CREATOR.createFromParcel(parcel)
                },
                stat = (1..parcel.readInt()).map {
                    PlayerSeasonStatModel.CREATOR.createFromParcel(parcel)
                },
                totalStat = PlayerTotalStatModel.CREATOR.createFromParcel(parcel),
                lastMatches = (1..parcel.readInt()).map {
                    LastMatchesModel.CREATOR.createFromParcel(parcel)
                },
                careers = (1..parcel.readInt()).map {
                    PlayerCareerModel.CREATOR.createFromParcel(parcel)
                },
                statByYearTeam = (1..parcel.readInt()).map {
                    StatByYearTeamModel.CREATOR.createFromParcel(parcel)
                },
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PlayerModel?> {
            return arrayOfNulls(size)
        }
    }
}
