/*
 * Maps the Get object of GetMatchHomeTabDataQuery, which is __typename plus BroadcastFragment,
 * both read from the same JSON object. MessagesPageAdapter handles the fragment. fromJson must
 * take __typename first and call rewind before reading the fragment, because the scan loop has
 * moved the reader on. toJson writes both at the same level, so the output is one flat object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.fragment.BroadcastFragment
import com.valvorix.core.core_network.fragment.MessagesPageAdapter

object TypenameWithFragmentAdapter2 : Adapter<GetMatchHomeTabDataQuery.Get> {

    /**
     * Only __typename is selected; the fragment's own fields are left for MessagesPageAdapter to
     * read after the rewind.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHomeTabDataQuery.Get {
        var typename: String? = null
        var __typename: BroadcastFragment? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        __typename = MessagesPageAdapter.fromJson(reader, customScalarAdapters)
        // __typename is required, and missingField throws if it was absent. broadcastFragment
        // takes whatever MessagesPageAdapter returned.
        return GetMatchHomeTabDataQuery.Get(
            typename = typename ?: missingField(reader, "__typename"),
            broadcastFragment = __typename
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHomeTabDataQuery.Get) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        MessagesPageAdapter.toJson(writer, customScalarAdapters, value.broadcastFragment)
    }
}
