/*
 * Converts TagPersonFullInfoFragment.Tag, a tag made of a title and an extra object, to and from
 * JSON. Each key is delegated to its own nested object adapter: DefaultValueAdapter19 for title
 * and TagPersonExtraAdapter_TagItem for extra. Both are required, so reading fails through
 * missingField if either key never appears.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object TagItem : Adapter<TagPersonFullInfoFragment.Tag> {
    private val RESPONSE_NAMES = listOf("title", "extra")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonFullInfoFragment.Tag {
        var title: TagPersonFullInfoFragment.Title? = null
        var extra: TagPersonFullInfoFragment.TagPersonExtra? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = DefaultValueAdapter19.obj().fromJson(reader, customScalarAdapters)
                1 -> extra = TagPersonExtraAdapter_TagItem.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TagPersonFullInfoFragment.Tag(
            title = title ?: missingField(reader, "title"),
            extra = extra ?: missingField(reader, "extra"),
        )
    }

    /**
     * toJson writes title before extra, the same order as RESPONSE_NAMES, although fromJson
     * accepts the two keys in either order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPersonFullInfoFragment.Tag) {
        writer.name("title")
        DefaultValueAdapter19.obj().toJson(writer, customScalarAdapters, value.title)
        writer.name("extra")
        TagPersonExtraAdapter_TagItem.obj().toJson(writer, customScalarAdapters, value.extra)
    }
}
