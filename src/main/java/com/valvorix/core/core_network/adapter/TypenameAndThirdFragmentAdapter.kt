/*
 * Builds PostsDraftsByUserIdQuery's CurrentUserFeed by reading one JSON object twice: the loop
 * picks up __typename, then rewind lets ItemsPageAdapter parse the same object for the fragment
 * fields. On output, __typename is written first, and ItemsPageAdapter adds its fields to the same
 * object because it is not wrapped in obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.PostsDraftsByUserIdQuery
import com.valvorix.core.core_network.fragment.ItemsPageAdapter

object TypenameAndThirdFragmentAdapter : Adapter<PostsDraftsByUserIdQuery.CurrentUserFeed> {
    private val FIELD_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsDraftsByUserIdQuery.CurrentUserFeed {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // ItemsPageAdapter is called on the current object itself, not on a nested one, so after
        // the rewind it starts from the object's first field.
        val _postMainFeedFragment = ItemsPageAdapter.fromJson(reader, customScalarAdapters)
        return PostsDraftsByUserIdQuery.CurrentUserFeed(_typename ?: missingField(reader, "__typename"), _postMainFeedFragment)
    }

    /**
     * No braces are written here, so the caller must begin the object before this runs and end it
     * afterwards.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsDraftsByUserIdQuery.CurrentUserFeed) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ItemsPageAdapter.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsDraftsByUserIdQuery.CurrentUserFeed) {
        TypenameAndThirdFragmentAdapter.writeValue(writer, customScalarAdapters, value)
    }
}
