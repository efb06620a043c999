/*
 * Converts a tagged object into MatchTeamFragment.Tag. It first reads __typename and id, then
 * hands the same JSON object to TournamentInfoAdapter so that adapter's fragment fields are parsed
 * as well. Both directions work on one flat object: fromJson reads it twice, and toJson writes the
 * nested fragment's fields after its own into the same object, which the caller opens and closes.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypedIdFragmentAdapter : Adapter<MatchTeamFragment.Tag> {
    private val NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamFragment.Tag {
        var typename: String? = null
        var id: String? = null

        // Fields may arrive in any order. Each listed name is stored in its variable, and the loop
        // ends once selectName yields no listed index.
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The same object is read again by the nested fragment adapter
        reader.rewind()

        val tagTeamInfoFragment = TournamentInfoAdapter.fromJson(reader, customScalarAdapters)

        return MatchTeamFragment.Tag(
            __typename = typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            tagTeamInfoFragment = tagTeamInfoFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamFragment.Tag
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        TournamentInfoAdapter.toJson(writer, customScalarAdapters, value.tagTeamInfoFragment)
    }
}
