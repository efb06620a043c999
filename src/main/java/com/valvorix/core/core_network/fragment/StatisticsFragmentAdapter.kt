/*
 * Converts the polymorphic statObject of TagShortFragment between JSON and
 * TagShortFragment.StatObject. fromJson first scans only __typename. Depending on its value, it
 * then rewinds and hands the whole object to one of three sub-adapters, so at most one of
 * onStatTeam, onStatPlayer and onStatTournament is filled. toJson writes __typename and then lets
 * whichever sub-results are present write their fields into the same object, with no key of their
 * own.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object StatisticsFragmentAdapter : Adapter<TagShortFragment.StatObject> {
    /**
     * Only __typename is matched by name here; the other fields of the object are left for the
     * sub-adapter that reads it after the rewind.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagShortFragment.StatObject {
        var __typename: String? = null
        var onStatTeam: TagShortFragment.OnStatTeam? = null
        var onStatPlayer: TagShortFragment.OnStatPlayer? = null
        var onStatTournament: TagShortFragment.OnStatTournament? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Inline fragments: the branch whose type matches __typename reads the same object again
        val typename = __typename ?: missingField(reader, "__typename")
        // The three checks exclude each other because typename holds one value. For example,
        // "statPlayer" fills onStatPlayer and leaves the other two null, and a typename matching
        // none of the three leaves all of them null.
        if (typename == "statTeam") {
            reader.rewind()
            onStatTeam = OnStatTeamAdapter_StatisticsFragmentAdapter.fromJson(reader, customScalarAdapters)
        }
        if (typename == "statPlayer") {
            reader.rewind()
            onStatPlayer = IdFragmentAdapter4.fromJson(reader, customScalarAdapters)
        }
        if (typename == "statTournament") {
            reader.rewind()
            onStatTournament = CompetitionInfoAdapter.fromJson(reader, customScalarAdapters)
        }

        return TagShortFragment.StatObject(
            __typename = typename,
            onStatTeam = onStatTeam,
            onStatPlayer = onStatPlayer,
            onStatTournament = onStatTournament,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagShortFragment.StatObject) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.onStatTeam?.let { OnStatTeamAdapter_StatisticsFragmentAdapter.toJson(writer, customScalarAdapters, it) }
        value.onStatPlayer?.let { IdFragmentAdapter4.toJson(writer, customScalarAdapters, it) }
        value.onStatTournament?.let { CompetitionInfoAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
