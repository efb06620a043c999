/*
 * Converts GetMatchTableTabDataQuery.Round, made of the object's required "__typename" plus a
 * fragment read by SeasonAdapter. Reading takes two passes over the same object: one for
 * __typename, then one for the fragment after a rewind. Writing puts __typename first and then
 * calls SeasonAdapter on the same writer.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchTableTabDataQuery
import com.valvorix.core.core_network.fragment.SeasonAdapter

public object TypenameFragmentAdapter28 : Adapter<GetMatchTableTabDataQuery.Round> {
    /**
     * With a single entry, selectName yields 0 for __typename, and any other result ends the loop
     * in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetMatchTableTabDataQuery.Round {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Re-read the same object for the fragment fields
        reader.rewind()
        val roundFragment = SeasonAdapter.fromJson(reader, customScalarAdapters)
        if (typename == null) {
            missingField(reader, "__typename")
        }
        // typename!! can't throw, because missingField above throws first when typename is null.
        return GetMatchTableTabDataQuery.Round(typename!!, roundFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchTableTabDataQuery.Round,
    ) = write(writer, customScalarAdapters, value)

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchTableTabDataQuery.Round,
    ) {
        writer.name("__typename")
        // The property here is typename, not __typename as in the sibling adapters; the JSON key
        // written is "__typename" either way.
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        SeasonAdapter.toJson(writer, customScalarAdapters, value.roundFragment)
    }
}
