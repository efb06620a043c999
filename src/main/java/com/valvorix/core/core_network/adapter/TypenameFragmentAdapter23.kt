/*
 * Builds a Last object of the tournament teaser matches query from one JSON object that is read
 * twice: first for __typename, then in full by MatchFragmentAdapter after a rewind. rewind needs
 * the reader to hold a buffered copy of the object, so this adapter has to be wrapped with
 * obj(true). On output, the typename and the fragment's fields go into the same object, with no
 * nested key for the fragment.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTournamentTeaserMatchesQuery
import com.valvorix.core.core_network.fragment.MatchFragmentAdapter

object TypenameFragmentAdapter23 : Adapter<GetTournamentTeaserMatchesQuery.Last> {

    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTeaserMatchesQuery.Last {

        var _typename: String? = null
        loop@ while (true) {
            // Only __typename is picked up here, and the other keys of the object are passed over
            // for now and read by the fragment after the rewind.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment is read from the same object, so start it over
        reader.rewind()
        val matchShortDataFragment = MatchFragmentAdapter.fromJson(reader, customScalarAdapters)

        // This check runs after the fragment read, so a fragment parse error is raised before a
        // missing __typename is reported.
        if (_typename == null) {
            missingField(reader, "__typename")
        }

        return GetTournamentTeaserMatchesQuery.Last(
            typename = _typename,
            matchShortDataFragment = matchShortDataFragment
        )

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTeaserMatchesQuery.Last) {

        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // There is no writer.name call here, because the fragment adapter adds its own fields to
        // the current object after __typename.
        MatchFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)

    }
}
