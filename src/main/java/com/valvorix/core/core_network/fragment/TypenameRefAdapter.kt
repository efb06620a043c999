/*
 * Parses NewsContentFragment.TypenameRef in two passes over one JSON object. The first pass keeps
 * only __typename, and the second, after rewind, lets UserAdapter2 fill authorFullInfoFragment.
 * Writing reverses this by emitting __typename and then the fragment's fields side by side.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenameRefAdapter : Adapter<NewsContentFragment.TypenameRef> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsContentFragment.TypenameRef {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's own fields
        reader.rewind()
        // This call has to come after rewind. Otherwise the reader would already be past the
        // object's last key, and the fragment would see none of its fields.
        val authorFullInfoFragment = UserAdapter2.fromJson(reader, customScalarAdapters)
        // A missing __typename still makes missingField throw, even though the fragment itself was
        // parsed.
        return NewsContentFragment.TypenameRef(
            typename = typename ?: missingField(reader, "__typename"),
            authorFullInfoFragment = authorFullInfoFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsContentFragment.TypenameRef) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        UserAdapter2.toJson(writer, customScalarAdapters, value.authorFullInfoFragment)
    }
}
