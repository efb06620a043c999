/*
 * Builds the Home entry of PlayerMatchStatInfoFragment from a JSON object. It takes the object's
 * __typename and then reads the same object again through NodeDataAdapter, whose result becomes
 * matchTeamShortDataFragment. Writing goes the other way: it emits __typename and then the fields
 * NodeDataAdapter produces, all within one object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object PlayerMatchStatHomeAdapter : Adapter<PlayerMatchStatInfoFragment.Home> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerMatchStatInfoFragment.Home {
        var __typename: String? = null
        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val teamShortData = NodeDataAdapter.fromJson(reader, customScalarAdapters)
        // The __typename check comes after NodeDataAdapter has parsed, so if that adapter throws
        // first, its error is the one reported rather than the missing field.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        return PlayerMatchStatInfoFragment.Home(
            __typename = __typename,
            matchTeamShortDataFragment = teamShortData
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PlayerMatchStatInfoFragment.Home) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters,  value.__typename)
        NodeDataAdapter.toJson(writer, customScalarAdapters, value.matchTeamShortDataFragment)
    }

    private val FIELD_NAMES: List<String> = listOf(
      "__typename"
    )
}
