/*
 * Packs one standings row into an Android Parcel and restores it: eight integer stats, an outcome
 * string, and the nested TeamModel. Kotlin evaluates call arguments in the order they are written.
 * This is why the CREATOR's reads follow the same sequence as writeToParcel's writes. Reordering
 * only one side would shift every later value into the wrong field.
 */
package etalon.sports.ru.standing.model

import android.os.Parcel
import android.os.Parcelable

data class TeamStandingLineModel(
    val rank: Int,
    val played: Int,
    val win: Int,
    val draw: Int,
    val loss: Int,
    val goalsFor: Int,
    val goalsAgainst: Int,
    val points: Int,
    val currentOutcome: String,
    val team: TeamModel
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            with(this) {
                writeInt(rank)
                writeInt(played)
                writeInt(win)
                writeInt(draw)
                writeInt(loss)
                writeInt(goalsFor)
                writeInt(goalsAgainst)
                writeInt(points)
                // The string sits between the eight ints and the team, which matches where
                // createFromParcel reads it.
                writeString(currentOutcome)
                // TeamModel appends its own fields after the row stats, so the reader must decode
                // it last.
                team.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TeamStandingLineModel> {
        override fun createFromParcel(parcel: Parcel): TeamStandingLineModel {
            return parcel.run {
                with(parcel) {
                    TeamStandingLineModel(
                        rank = readInt(),
                        played = readInt(),
                        win = readInt(),
                        draw = readInt(),
                        loss = readInt(),
                        goalsFor = readInt(),
                        goalsAgainst = readInt(),
                        points = readInt(),
                        currentOutcome = readString()!!,
                        team = TeamModel.createFromParcel(parcel)
                    )
                }
            }
        }

        override fun newArray(size: Int): Array<TeamStandingLineModel?> {
            return arrayOfNulls(size)
        }
    }
}
