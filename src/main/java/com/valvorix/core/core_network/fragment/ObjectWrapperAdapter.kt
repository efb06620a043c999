/*
 * Handles a tag object in which __typename sits beside the fields of a fragment that TagAdapter
 * reads and writes. fromJson collects __typename, rewinds to the object's start and lets
 * TagAdapter parse the full object. It then throws through missingField if __typename never
 * appeared. write emits __typename and has TagAdapter write its fragment fields after it.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object ObjectWrapperAdapter : Adapter<NewsContentFragment.Tag> {
    private val RESPONSE_NAMES =
        listOf(
            "__typename",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): NewsContentFragment.Tag {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment fields live in the same object, so it is read again from the start.
        reader.rewind()
        // The fragment is parsed before the __typename check, so a failure inside TagAdapter is
        // reported first.
        val tagShortFragment = TagAdapter.fromJson(reader, customScalarAdapters)
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        return NewsContentFragment.Tag(
            __typename = __typename,
            tagShortFragment = tagShortFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsContentFragment.Tag,
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsContentFragment.Tag,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TagAdapter.toJson(writer, customScalarAdapters, value.tagShortFragment)
    }
}
