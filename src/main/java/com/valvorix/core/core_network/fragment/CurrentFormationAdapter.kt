/*
 * Reads and writes the current formation of MatchTeamDetailFragment. It holds a required code
 * string and an optional list of position lines parsed by LineItemsAdapter. fromJson accepts the
 * keys in any order, and toJson writes code and then positionLine into an object the caller has
 * opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CurrentFormationAdapter : Adapter<MatchTeamDetailFragment.CurrentFormation> {
    private val RESPONSE_NAMES = listOf("code", "positionLine")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamDetailFragment.CurrentFormation {
        var code: String? = null
        var positionLine: List<MatchTeamDetailFragment.PositionLine>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                // Here list() comes before nullable(), so the whole list may be null but its
                // elements may not. For example, "positionLine": null gives null, and [] gives an
                // empty list.
                1 -> positionLine = LineItemsAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only code is enforced via missingField, so an absent positionLine key leaves it null.
        return MatchTeamDetailFragment.CurrentFormation(
            code = code ?: missingField(reader, "code"),
            positionLine = positionLine,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamDetailFragment.CurrentFormation) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("positionLine")
        LineItemsAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.positionLine)
    }
}
