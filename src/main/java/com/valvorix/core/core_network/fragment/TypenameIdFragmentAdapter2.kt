/*
 * Reads MatchTeamInfoFragment.Tag from an object with a required __typename and id, plus a
 * fragment decoded by TournamentInfoAdapter. That fragment is read from the same object after a
 * rewind. fromJson therefore passes over the object twice: once for the two strings here, and once
 * for the fragment's own fields.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

internal object TypenameIdFragmentAdapter2 : Adapter<MatchTeamInfoFragment.Tag> {

    private val NAMES: List<String> = listOf<String>("__typename", "id")

    @Throws(exceptionClasses = [java.io.IOException::class])
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamInfoFragment.Tag {
        var typename: String? = null
        var id: String? = null
        while (true) {
            // For {"__typename":"Tag","id":"7"}, index 0 sets typename to "Tag" and index 1 sets
            // id to "7".
            when (reader.selectName(NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        // The merged fragment is read again from the same object
        val tagTeamInfoFragment = TournamentInfoAdapter.fromJson(reader, customScalarAdapters)
        // The missing-field checks run after the fragment has been read, and __typename is checked
        // before id. With both keys absent, the failure reports "__typename".
        return MatchTeamInfoFragment.Tag(
                __typename = typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                tagTeamInfoFragment = tagTeamInfoFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamInfoFragment.Tag) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // TournamentInfoAdapter writes its fields into the same object right after "id", with no
        // key of their own.
        TournamentInfoAdapter.toJson(writer, customScalarAdapters, value.tagTeamInfoFragment)
    }
}
