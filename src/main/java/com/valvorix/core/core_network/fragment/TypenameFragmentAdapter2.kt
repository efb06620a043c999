/*
 * Reads a JSON object as MatchContentDataFragment.OnStatScoreChange by taking its __typename and
 * then parsing the same object a second time with GoalEventAdapter into scoreChangeFragment. That
 * second pass relies on reader.rewind(), which needs a reader able to go back, such as the
 * buffered one obj(true) supplies. toJson writes __typename and then lets GoalEventAdapter add its
 * fields to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenameFragmentAdapter2 : Adapter<MatchContentDataFragment.OnStatScoreChange> {
    private val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchContentDataFragment.OnStatScoreChange {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object again
        reader.rewind()
        // Nothing from the first pass is handed over; GoalEventAdapter starts again from the first
        // key of the object.
        val scoreChangeFragment = GoalEventAdapter.fromJson(reader, customScalarAdapters)
        return MatchContentDataFragment.OnStatScoreChange(
            typename = __typename ?: missingField(reader, "__typename"),
            scoreChangeFragment = scoreChangeFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchContentDataFragment.OnStatScoreChange
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        GoalEventAdapter.toJson(writer, customScalarAdapters, value.scoreChangeFragment)
    }
}
