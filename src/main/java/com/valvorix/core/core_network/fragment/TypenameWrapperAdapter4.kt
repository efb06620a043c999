/*
 * Turns an object into OnStatScoreChange by reading __typename, rewinding, and handing the whole
 * object to GoalEventAdapter, whose result becomes scoreChangeFragment. Both values come from the
 * same JSON object, so the fragment has no nested key of its own. toJson writes __typename and
 * then lets GoalEventAdapter add its fields beside it.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.MatchEvents.OnStatScoreChange

object TypenameWrapperAdapter4 : Adapter<OnStatScoreChange> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnStatScoreChange {
        var __typename: String? = null

        // Names other than __typename are skipped in this pass and picked up by GoalEventAdapter
        // after the rewind.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read from the same object, so start it over
        reader.rewind()
        val scoreChangeFragment = GoalEventAdapter.fromJson(reader, customScalarAdapters)

        if (__typename == null) {
            missingField(reader, "__typename")
        }

        return OnStatScoreChange(__typename, scoreChangeFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnStatScoreChange) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        GoalEventAdapter.toJson(writer, customScalarAdapters, value.scoreChangeFragment)
    }
}
