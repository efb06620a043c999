/*
 * Converts a yellow card event of MatchEvents, whose JSON object holds __typename together with
 * the fields read by MatchEventAdapter. Only __typename is selected by name. When selectName
 * returns anything other than 0, the reader rewinds and MatchEventAdapter parses the same object
 * from its start. toJson writes __typename first and then lets MatchEventAdapter write its fields
 * into that object, so the result is one flat object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

internal object TypenameItemAdapter3 : Adapter<MatchEvents.OnStatYellowCard> {
    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchEvents.OnStatYellowCard {
        var typename: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // The fragment's fields are read from the same object again
                    reader.rewind()
                    val yellowCardFragment = MatchEventAdapter.fromJson(reader, customScalarAdapters)
                    // If __typename was never seen, missingField throws instead of an event being
                    // returned.
                    if (typename == null) {
                        missingField(reader, "__typename")
                    }
                    return MatchEvents.OnStatYellowCard(
                            __typename = typename,
                            yellowCardFragment = yellowCardFragment
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchEvents.OnStatYellowCard) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MatchEventAdapter.toJson(writer, customScalarAdapters, value.yellowCardFragment)
    }
}
