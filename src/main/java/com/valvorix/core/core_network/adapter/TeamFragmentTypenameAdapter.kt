/*
 * Maps a tag-info result made of __typename plus the tag short fragment. fromJson first scans for
 * __typename, then rewinds so TagAdapter can read the fragment fields from the same object. toJson
 * writes __typename and then the fragment fields flattened into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagInfoQuery
import com.valvorix.core.core_network.fragment.TagAdapter

object TeamFragmentTypenameAdapter : Adapter<GetTagInfoQuery.Get> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagInfoQuery.Get {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets TagAdapter start again at the first field of the object instead of after
        // __typename. The reader therefore has to be able to rewind, as a buffered one from
        // obj(true) can.
        reader.rewind()
        val tagShortFragment = TagAdapter.fromJson(reader, customScalarAdapters)
        // This check runs only after the fragment has been parsed, so an error raised inside
        // TagAdapter would appear before a missing __typename is reported.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        return GetTagInfoQuery.Get(
            __typename = __typename,
            tagShortFragment = tagShortFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagInfoQuery.Get
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // TagAdapter writes into the object that is already open, so its fields sit next to
        // __typename rather than under a separate name.
        TagAdapter.toJson(writer, customScalarAdapters, value.tagShortFragment)
    }
}
