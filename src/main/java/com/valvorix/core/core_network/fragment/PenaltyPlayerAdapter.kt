/*
 * Parses a penalty's player object by reading its __typename, then rewinding and handing the whole
 * object to PersonFragmentAdapter3, so the fragment's fields come from the same JSON. toJson
 * mirrors this by writing __typename and then letting the fragment adapter add its fields into the
 * same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object PenaltyPlayerAdapter : Adapter<PenaltyFragment.Player> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PenaltyFragment.Player {
        var __typename: String? = null
        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind returns the reader to the start of this object, which the reader must support, so
        // the fragment adapter sees every field, including those the loop above passed over.
        reader.rewind()
        val statPlayerFragment = PersonFragmentAdapter3.fromJson(reader, customScalarAdapters)
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        return PenaltyFragment.Player(
            __typename = __typename,
            statPlayerFragment = statPlayerFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PenaltyFragment.Player) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters,  value.__typename)
        PersonFragmentAdapter3.toJson(writer, customScalarAdapters, value.statPlayerFragment)
    }

    private val FIELD_NAMES: List<String> = listOf(
      "__typename"
    )
}
