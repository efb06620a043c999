/*
 * Reads and writes PostContentFragment.Tag as its __typename plus a fragment that applies to every
 * type. TagAdapter runs on every read, not only for a matching type, and the presence of
 * __typename is checked only after that. On write, the fragment's fields follow __typename in the
 * same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypedFragmentAdapter3 : Adapter<PostContentFragment.Tag> {
    private val RESPONSE_KEYS = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostContentFragment.Tag {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets TagAdapter read the object from its first field after the scan, so the
        // fragment is parsed before __typename is known to be present.
        reader.rewind()
        val tagShortFragment = TagAdapter.fromJson(reader, customScalarAdapters)
        // missingField throws when the scan found no __typename, and the fragment already parsed
        // is then discarded.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        return PostContentFragment.Tag(__typename, tagShortFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostContentFragment.Tag) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment's fields are written with no key of their own, directly after __typename in
        // the same JSON object.
        TagAdapter.toJson(writer, customScalarAdapters, value.tagShortFragment)
    }
}
