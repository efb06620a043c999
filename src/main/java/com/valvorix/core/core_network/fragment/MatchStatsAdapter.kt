/*
 * Maps MatchTeamDetailFragment.Stat, a set of eighteen optional integer counters, to and from the
 * members of a JSON object. fromJson walks the keys with selectName and uses each key's position
 * in RESPONSE_NAMES to choose the local variable it fills, then builds a Stat from whatever it
 * found. writeMatchStats emits the same eighteen keys in the same order. Neither method opens or
 * closes the object, so the caller has to handle the braces, as obj() does.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.fragment.MatchTeamDetailFragment.Stat

object MatchStatsAdapter : Adapter<Stat> {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson depend on this exact order: ballPossession is 0, fouls is 5 and substitutions is
     * 17. If a name is inserted or moved here without shifting those branches, values land in the
     * wrong field.
     */
    private val RESPONSE_NAMES = listOf(
        "ballPossession",
        "shotsOnTarget",
        "shotsOffTarget",
        "shotsBlocked",
        "shotsSaved",
        "fouls",
        "cornerKicks",
        "freeKicks",
        "offsides",
        "ownGoals",
        "penaltyScored",
        "penaltiesMissed",
        "throwIns",
        "yellowCards",
        "yellowRedCards",
        "redCards",
        "goalKicks",
        "substitutions",
    )
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Stat) {
        writeMatchStats(writer = writer, customScalarAdapters = customScalarAdapters, value = value)
    }

    /**
     * Every counter starts as null and stays null when its key is absent or holds JSON null,
     * because NullableIntAdapter accepts null and no missingField check follows. An empty object
     * therefore yields a Stat with all eighteen fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stat {
        var ballPossession: Int? = null
        var shotsOnTarget: Int? = null
        var shotsOffTarget: Int? = null
        var shotsBlocked: Int? = null
        var shotsSaved: Int? = null
        var fouls: Int? = null
        var cornerKicks: Int? = null
        var freeKicks: Int? = null
        var offsides: Int? = null
        var ownGoals: Int? = null
        var penaltyScored: Int? = null
        var penaltiesMissed: Int? = null
        var throwIns: Int? = null
        var yellowCards: Int? = null
        var yellowRedCards: Int? = null
        var redCards: Int? = null
        var goalKicks: Int? = null
        var substitutions: Int? = null
        // For the object {"fouls": 12, "redCards": 2}, selectName returns 5 and then 15, which
        // sets fouls and redCards; the next call falls into else and ends the loop. A repeated key
        // overwrites the earlier value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ballPossession = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> shotsOnTarget = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> shotsOffTarget = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> shotsBlocked = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> shotsSaved = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> fouls = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> cornerKicks = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                7 -> freeKicks = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                8 -> offsides = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                9 -> ownGoals = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                10 -> penaltyScored = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                11 -> penaltiesMissed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                12 -> throwIns = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                13 -> yellowCards = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                14 -> yellowRedCards = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                15 -> redCards = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                16 -> goalKicks = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                17 -> substitutions = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Values pass through unchanged and no range check is made, so a negative count is kept as
        // read.
        return Stat(
            ballPossession = ballPossession,
            shotsOnTarget = shotsOnTarget,
            shotsOffTarget = shotsOffTarget,
            shotsBlocked = shotsBlocked,
            shotsSaved = shotsSaved,
            fouls = fouls,
            cornerKicks = cornerKicks,
            freeKicks = freeKicks,
            offsides = offsides,
            ownGoals = ownGoals,
            penaltyScored = penaltyScored,
            penaltiesMissed = penaltiesMissed,
            throwIns = throwIns,
            yellowCards = yellowCards,
            yellowRedCards = yellowRedCards,
            redCards = redCards,
            goalKicks = goalKicks,
            substitutions = substitutions,
        )
    }

    /**
     * Writes all eighteen keys even when a field is null, since NullableIntAdapter emits JSON null
     * for a null value, so a Stat with only fouls = 12 still produces seventeen null members. This
     * list has to stay in step with RESPONSE_NAMES so that a written Stat reads back into the same
     * fields.
     */
    fun writeMatchStats(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Stat) {
        writer.name("ballPossession")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.ballPossession)
        writer.name("shotsOnTarget")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.shotsOnTarget)
        writer.name("shotsOffTarget")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.shotsOffTarget)
        writer.name("shotsBlocked")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.shotsBlocked)
        writer.name("shotsSaved")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.shotsSaved)
        writer.name("fouls")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.fouls)
        writer.name("cornerKicks")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.cornerKicks)
        writer.name("freeKicks")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.freeKicks)
        writer.name("offsides")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.offsides)
        writer.name("ownGoals")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.ownGoals)
        writer.name("penaltyScored")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.penaltyScored)
        writer.name("penaltiesMissed")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.penaltiesMissed)
        writer.name("throwIns")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.throwIns)
        writer.name("yellowCards")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.yellowCards)
        writer.name("yellowRedCards")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.yellowRedCards)
        writer.name("redCards")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.redCards)
        writer.name("goalKicks")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalKicks)
        writer.name("substitutions")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.substitutions)
    }
}
