/*
 * Reads and writes NewsContentFragment's StructuredDescription, which is a __typename plus a
 * LocalizedSBFragment parsed from the same JSON object. fromJson scans for __typename, rewinds,
 * and hands the whole object to LocalizedSBFragmentAdapter. toJson writes __typename and then lets
 * that adapter add its fields into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

@Suppress("RemoveExplicitTypeArguments", "UNCHECKED_CAST")
internal object ReplyCommentFragmentAdapter : Adapter<NewsContentFragment.StructuredDescription> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsContentFragment.StructuredDescription {
        var typename: String? = null

        // The loop runs while the next selected name is __typename, and the first other result
        // ends the scan before the rewind.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // The fragment reads the same object again from its start
        reader.rewind()
        val localizedSBFragment = LocalizedSBFragmentAdapter.fromJson(reader, customScalarAdapters)

        // This check runs only after the fragment has been parsed, so an error from
        // LocalizedSBFragmentAdapter surfaces before a missing __typename does.
        val _typename = typename
        if (_typename == null) {
            missingField(reader, "__typename")
        }

        return NewsContentFragment.StructuredDescription(
                __typename = _typename!!,
                localizedSBFragment = localizedSBFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsContentFragment.StructuredDescription) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        LocalizedSBFragmentAdapter.toJson(writer, customScalarAdapters, value.localizedSBFragment)
    }
}
