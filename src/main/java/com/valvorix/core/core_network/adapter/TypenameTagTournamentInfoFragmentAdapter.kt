/*
 * Converts GetTournamentsRecommendationsQuery.InternationalTeamsTournament, which pairs the
 * object's __typename with a tag tournament info fragment parsed from the same JSON object.
 * fromJson scans for __typename, rewinds to the start of the object and hands the reader to
 * TagTournamentInfoFragmentAdapter, which then sees every key, __typename included. toJson writes
 * __typename first and then the fragment's fields, with no nesting.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTournamentsRecommendationsQuery
import com.valvorix.core.core_network.fragment.TagTournamentInfoFragmentAdapter

object TypenameTagTournamentInfoFragmentAdapter : Adapter<GetTournamentsRecommendationsQuery.InternationalTeamsTournament> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsRecommendationsQuery.InternationalTeamsTournament {
        var _typename: String? = null
        // Only __typename is wanted on this pass; the loop ends once selectName finds no further
        // listed key.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        val tagTournamentInfoFragment = TagTournamentInfoFragmentAdapter.fromJson(reader, customScalarAdapters)

        // An object lacking __typename throws through missingField even when the fragment parsed
        // successfully.
        return if (_typename == null) {
            missingField(reader, "__typename")
        } else {
            GetTournamentsRecommendationsQuery.InternationalTeamsTournament(_typename, tagTournamentInfoFragment)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsRecommendationsQuery.InternationalTeamsTournament) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TagTournamentInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.tagTournamentInfoFragment)
    }
}
