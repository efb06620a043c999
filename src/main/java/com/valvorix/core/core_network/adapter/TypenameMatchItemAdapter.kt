/*
 * Converts one List entry of the paged matches-by-season query. The entry is a __typename plus the
 * fields of a short match fragment. fromJson reads __typename, rewinds, and has
 * MatchFragmentAdapter build the fragment from the same object. writeValue writes __typename and
 * then calls MatchFragmentAdapter.write, which puts the fragment's fields into the same object
 * rather than under a separate key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery
import com.valvorix.core.core_network.fragment.MatchFragmentAdapter

object TypenameMatchItemAdapter : Adapter<GetMatchesBySeasonsIdPagedQuery.List> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchesBySeasonsIdPagedQuery.List {
        var typename: String? = null
        while (true) {
            // Only index 0, __typename, is kept. The fragment's own fields are read in the second
            // pass after the rewind.
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment fields
        reader.rewind()
        // The fragment pass sees the whole object from its first field because of the rewind
        // above. This needs a reader that supports rewinding.
        val matchShortDataFragment = MatchFragmentAdapter.fromJson(reader, customScalarAdapters)

        // If __typename is missing, missingField throws and the parsed fragment is discarded.
        return GetMatchesBySeasonsIdPagedQuery.List(
            __typename = typename ?: missingField(reader, "__typename"),
            matchShortDataFragment = matchShortDataFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchesBySeasonsIdPagedQuery.List,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchesBySeasonsIdPagedQuery.List,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Writing uses MatchFragmentAdapter.write, not toJson, to add the fragment's fields after
        // __typename in the open object.
        MatchFragmentAdapter.write(writer, customScalarAdapters, value.matchShortDataFragment)
    }

    private val responseNames = listOf("__typename")
}
