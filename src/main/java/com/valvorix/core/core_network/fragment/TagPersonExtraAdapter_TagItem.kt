/*
 * Converts TagPersonFullInfoFragment.TagPersonExtra, a __typename plus an optional
 * onTagPersonExtra object, to and from JSON. Unlike the adapters here that rewind for fragments,
 * this one reads onTagPersonExtra as an ordinary nested key through PersonDetailsAdapter, after
 * obj() opens the braces.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TagPersonExtraAdapter_TagItem : Adapter<TagPersonFullInfoFragment.TagPersonExtra> {
    private val RESPONSE_NAMES = listOf("__typename", "onTagPersonExtra")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonFullInfoFragment.TagPersonExtra {
        var __typename: String? = null
        var onTagPersonExtra: TagPersonFullInfoFragment.OnTagPersonExtra? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null and an absent key both leave onTagPersonExtra null, since no
                // missingField check follows; __typename, by contrast, is required.
                1 -> onTagPersonExtra = PersonDetailsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TagPersonFullInfoFragment.TagPersonExtra(
            __typename = __typename ?: missingField(reader, "__typename"),
            onTagPersonExtra = onTagPersonExtra,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPersonFullInfoFragment.TagPersonExtra) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The key is always written, as null when the value is absent, so reading the output back
        // gives the same null.
        writer.name("onTagPersonExtra")
        PersonDetailsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.onTagPersonExtra)
    }
}
