/*
 * Parses an InternationalClubTournament object in two passes: the first picks out "__typename",
 * then the reader rewinds and TagTournamentInfoFragmentAdapter reads the whole object again for
 * the fragment's fields. toJson mirrors this by writing "__typename" followed by whatever the
 * fragment adapter writes into the same object. The rewind needs a reader that holds the object in
 * memory, such as one set up by obj(true).
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTournamentsRecommendationsQuery
import com.valvorix.core.core_network.fragment.TagTournamentInfoFragmentAdapter

object FragmentContainerAdapter :
    Adapter<GetTournamentsRecommendationsQuery.InternationalClubTournament> {

    private val RESPONSE_KEYS = listOf(
        "__typename",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTournamentsRecommendationsQuery.InternationalClubTournament {
        var typename: String? = null

        // Other keys are not collected in this pass; the fragment pass after the rewind reads
        // them.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment adapter reads the same object again from its start.
        reader.rewind()
        val tagTournamentInfoFragment = TagTournamentInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
        // This check runs after the fragment parse, so an error from the fragment adapter is
        // raised before a missing "__typename" is reported.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return GetTournamentsRecommendationsQuery.InternationalClubTournament(
            __typename = typename,
            tagTournamentInfoFragment = tagTournamentInfoFragment,
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentsRecommendationsQuery.InternationalClubTournament,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before the fragment, because its fields sit directly in this object
        // rather than under a key of their own.
        TagTournamentInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.tagTournamentInfoFragment)
    }
}
