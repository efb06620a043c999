/*
 * Reads and writes TeamData.Extra, whose shape depends on its GraphQL type. After the mandatory
 * __typename is read, a TagTournamentExtra type makes the reader go back over the same object with
 * TagTournamentExtraAdapter to fill onTagTournamentExtra, and any other type leaves it null.
 * toJson writes __typename followed by the branch fields when that branch exists.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object TagTournamentAdapter : Adapter<TeamData.Extra> {

    private val RESPONSE_FIELDS = listOf("__typename")

    override fun fromJson(reader: JsonReader,
                          customScalarAdapters: CustomScalarAdapters): TeamData.Extra {
        var __typename: kotlin.String? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> __typename = StringAdapter.fromJson(reader,
                    customScalarAdapters)
                else -> break
            }
        }

        // The branch choice depends entirely on the type name, so an object lacking it fails with
        // IllegalStateException.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // Null whenever the type name is anything other than TagTournamentExtra.
        val onTagTournamentExtra: PlayerCareerPeriodFragment.Extra? =
            if (possibleTypes(
                    "TagTournamentExtra").evaluate(customScalarAdapters.falseVariables,
                    __typename, customScalarAdapters.deferredFragmentIdentifiers, null
                )
        ) {
            // The inline fragment's fields are read again from the start of the object
            reader.rewind()
            TagTournamentExtraAdapter.fromJson(reader, customScalarAdapters)
        }
        else {
            null
        }

        return TeamData.Extra(
            __typename,
            onTagTournamentExtra
        )
    }

    override fun toJson(writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: TeamData.Extra) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The branch fields go into the same JSON object right after __typename, matching how
        // fromJson read them from one object.
        if (value.onTagTournamentExtra != null) {
            TagTournamentExtraAdapter.toJson(writer, customScalarAdapters,
                value.onTagTournamentExtra)
        }
    }
}
