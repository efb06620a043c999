/*
 * Handles the Tag case of SearchQuery results: __typename plus a fragment that TagFragmentAdapter2
 * reads from the same JSON object. The reader goes over the object twice, once for __typename and
 * once, after rewind, for the fragment, so it must be rewindable. writeValue puts both back into a
 * single flat object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.SearchQuery
import com.valvorix.core.core_network.fragment.TagFragmentAdapter2

object TypenameTagFragmentAdapter : Adapter<SearchQuery.OnTag> {

    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.OnTag {
        var __typename: String? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment is read from the same object, so start over from its beginning
        reader.rewind()
        val searchTagModelFragment = TagFragmentAdapter2.fromJson(reader, customScalarAdapters)
        // __typename is required and checked only after the fragment read, so its absence throws
        // via missingField.
        return SearchQuery.OnTag(
            __typename = __typename ?: missingField(reader, "__typename"),
            searchTagModelFragment = searchTagModelFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchQuery.OnTag,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchQuery.OnTag,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // writeValue, not toJson, is called for the fragment, and its fields land in the same
        // object right after __typename.
        TagFragmentAdapter2.writeValue(writer, customScalarAdapters, value.searchTagModelFragment)
    }
}
