/*
 * Reads a tag object whose only own field is __typename and whose remaining data comes from a
 * team-info fragment over the same JSON object, then writes both back into one object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenameWrapperAdapter6 : Adapter<SeasonTeamRankingStatFragment.Tag> {
    private val FIELD_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonTeamRankingStatFragment.Tag {
        var typename: String? = null
        // With a single name, the loop stops at the first non-match, which marks the object's end;
        // a repeated __typename keeps the last value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // rewind puts the reader back at the object's first field, so TournamentInfoAdapter sees
        // every key, including those skipped above.
        val tagTeamInfoFragment = TournamentInfoAdapter.fromJson(reader, customScalarAdapters)
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return SeasonTeamRankingStatFragment.Tag(typename, tagTeamInfoFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonTeamRankingStatFragment.Tag) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TournamentInfoAdapter.toJson(writer, customScalarAdapters, value.tagTeamInfoFragment)
    }
}
