/*
 * Converts a goal event object to and from ScoreChangeFragment. All six of its fields are nullable
 * and none is checked, so an absent key and a JSON null both end as null. An empty object yields a
 * ScoreChangeFragment whose fields are all null. fromJson fills locals as keys arrive in any
 * order, and toJson always writes all six names, emitting null values explicitly.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GoalEventAdapter : Adapter<ScoreChangeFragment> {
    private val FIELD_NAMES = listOf("assist", "goalScorer", "team", "matchTime", "stoppageMin", "methodScore")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScoreChangeFragment {
        var assist: ScoreChangeFragment.Assist? = null
        var goalScorer: GoalScorersFragment.GoalScorer? = null
        var team: String? = null
        var matchTime: Int? = null
        var stoppageMin: Int? = null
        var methodScore: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj(true) buffers the nested object so that an adapter which rewinds, as the
                // fragment adapters in this document do, can read it twice; nullable() lets a JSON
                // null through before the object adapter is reached.
                0 -> assist = TypenameKgAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> goalScorer = TypenameFragmentAdapter14.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> team = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // matchTime and stoppageMin stay separate integers: a payload with 90 and 3 yields
                // exactly 90 and 3, never a combined value.
                3 -> matchTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> stoppageMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> methodScore = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ScoreChangeFragment(assist, goalScorer, team, matchTime, stoppageMin, methodScore)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScoreChangeFragment) {
        writer.name("assist")
        TypenameKgAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.assist)
        writer.name("goalScorer")
        TypenameFragmentAdapter14.obj(true).nullable().toJson(writer, customScalarAdapters, value.goalScorer)
        writer.name("team")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.team)
        writer.name("matchTime")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.matchTime)
        writer.name("stoppageMin")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.stoppageMin)
        writer.name("methodScore")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.methodScore)
    }
}
