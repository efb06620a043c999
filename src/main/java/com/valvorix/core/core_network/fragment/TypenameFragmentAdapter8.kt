/*
 * Reads and writes NewsContentFragment.StructuredBody as its __typename plus a fragment that
 * DefaultValueAdapter7 decodes from the same JSON object. Reading takes two passes: a scan that
 * keeps only __typename, then a rewind so the fragment adapter sees every field. The fragment is
 * read whatever the type name is, so it is always present in the result.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenameFragmentAdapter8 : Adapter<NewsContentFragment.StructuredBody> {
    private val RESPONSE_KEYS = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsContentFragment.StructuredBody {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The scan has consumed the object, so the reader is rewound to let DefaultValueAdapter7
        // read from the object's first field.
        reader.rewind()
        val localizedSBFragment = DefaultValueAdapter7.fromJson(reader, customScalarAdapters)
        // A missing __typename throws here, after the fragment has already been read.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        return NewsContentFragment.StructuredBody(__typename, localizedSBFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsContentFragment.StructuredBody) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment's fields are written flat beside __typename, with no key of their own.
        DefaultValueAdapter7.toJson(writer, customScalarAdapters, value.localizedSBFragment)
    }
}
