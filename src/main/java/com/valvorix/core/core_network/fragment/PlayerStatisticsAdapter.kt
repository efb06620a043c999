/*
 * Reads and writes the flat JSON object of match statistics for MatchTeamStatFragment, whose 25
 * fields are all nullable Ints. fromJson matches each incoming key against FIELD_NAMES, stores the
 * value in the local chosen by the returned index, and builds the fragment once the loop ends;
 * toJson writes all 25 names back in list order. The key list, the when branches, the constructor
 * call and the toJson pairs must change together, since only the shared index ties a name to its
 * variable.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Holds no state besides the fixed key list; neither method opens or closes the JSON object, so
 * the caller must already be positioned inside it.
 */
object PlayerStatisticsAdapter : Adapter<MatchTeamStatFragment> {
    /**
     * A name's position in this list is the number selectName returns, so reordering the list
     * without renumbering the when branches would store values in the wrong fields; for example
     * "fouls" sits at index 5 and reaches fouls through branch 5, while "bigChanceScored" is last
     * at 24.
     */
    private val FIELD_NAMES = listOf("ballPossession", "shotsOnTarget", "shotsOffTarget", "shotsBlocked", "shotsSaved", "fouls", "offsides", "ownGoals", "penaltyScored", "penaltiesMissed", "throwIns", "yellowCards", "yellowRedCards", "redCards", "substitutions", "passAccuracy", "totalPass", "cornerKicks", "freeKicks", "goalKicks", "totalAttAssist", "attFastbreak", "totalCross", "bigChanceCreated", "bigChanceScored")
    /**
     * Accepts the keys in any order and any subset of them; no key is required, so unlike adapters
     * with non-null fields there is no missingField check.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamStatFragment {
        // Every local starts as null, so a key that never appears reaches the fragment as null,
        // exactly like one sent as JSON null.
        var ballPossession: Int? = null
        var shotsOnTarget: Int? = null
        var shotsOffTarget: Int? = null
        var shotsBlocked: Int? = null
        var shotsSaved: Int? = null
        var fouls: Int? = null
        var offsides: Int? = null
        var ownGoals: Int? = null
        var penaltyScored: Int? = null
        var penaltiesMissed: Int? = null
        var throwIns: Int? = null
        var yellowCards: Int? = null
        var yellowRedCards: Int? = null
        var redCards: Int? = null
        var substitutions: Int? = null
        var passAccuracy: Int? = null
        var totalPass: Int? = null
        var cornerKicks: Int? = null
        var freeKicks: Int? = null
        var goalKicks: Int? = null
        var totalAttAssist: Int? = null
        var attFastbreak: Int? = null
        var totalCross: Int? = null
        var bigChanceCreated: Int? = null
        var bigChanceScored: Int? = null
        // Runs once per key: each pass asks selectName for the next key's index and reads that
        // value; any result outside 0 to 24 exits the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // NullableIntAdapter turns a JSON null into a Kotlin null instead of failing,
                // which is what lets any statistic be absent or null.
                0 -> ballPossession = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> shotsOnTarget = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> shotsOffTarget = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> shotsBlocked = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> shotsSaved = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // If a key appears twice, the later value wins, because each branch simply
                // reassigns its local.
                5 -> fouls = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> offsides = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                7 -> ownGoals = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                8 -> penaltyScored = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                9 -> penaltiesMissed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                10 -> throwIns = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                11 -> yellowCards = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                12 -> yellowRedCards = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                13 -> redCards = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                14 -> substitutions = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                15 -> passAccuracy = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                16 -> totalPass = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                17 -> cornerKicks = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                18 -> freeKicks = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                19 -> goalKicks = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                20 -> totalAttAssist = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                21 -> attFastbreak = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                22 -> totalCross = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                23 -> bigChanceCreated = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // Highest index in use; if a 26th name were added to FIELD_NAMES without a branch,
                // its index 25 would fall to else and stop the loop, leaving later keys unread.
                24 -> bigChanceScored = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Worked case: the input {"fouls": 12, "ownGoals": null} gives fouls = 12 and the other 24
        // fields null, including ownGoals.
        return MatchTeamStatFragment(ballPossession= ballPossession, shotsOnTarget= shotsOnTarget, shotsOffTarget= shotsOffTarget, shotsBlocked= shotsBlocked, shotsSaved= shotsSaved, fouls= fouls, offsides= offsides, ownGoals= ownGoals, penaltyScored= penaltyScored, penaltiesMissed= penaltiesMissed, throwIns= throwIns, yellowCards= yellowCards, yellowRedCards= yellowRedCards, redCards= redCards, substitutions= substitutions, passAccuracy= passAccuracy, totalPass= totalPass, cornerKicks= cornerKicks, freeKicks= freeKicks, goalKicks= goalKicks, totalAttAssist= totalAttAssist, attFastbreak= attFastbreak, totalCross= totalCross, bigChanceCreated= bigChanceCreated, bigChanceScored= bigChanceScored)
    }

    /**
     * Writes every field even when null, so the output always has all 25 keys, nulls written as
     * JSON null, in FIELD_NAMES order whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamStatFragment) {
        // Each name must be spelled exactly as in FIELD_NAMES for fromJson to read the written
        // JSON back into the same fields.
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
        // Each name call must be followed by exactly one value write, or the writer's keys and
        // values fall out of step.
        writer.name("substitutions")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.substitutions)
        writer.name("passAccuracy")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.passAccuracy)
        writer.name("totalPass")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPass)
        writer.name("cornerKicks")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.cornerKicks)
        writer.name("freeKicks")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.freeKicks)
        writer.name("goalKicks")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalKicks)
        writer.name("totalAttAssist")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalAttAssist)
        writer.name("attFastbreak")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.attFastbreak)
        writer.name("totalCross")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCross)
        writer.name("bigChanceCreated")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.bigChanceCreated)
        writer.name("bigChanceScored")
        // Last pair; the object is closed by whoever opened it, not here.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.bigChanceScored)
    }
}
