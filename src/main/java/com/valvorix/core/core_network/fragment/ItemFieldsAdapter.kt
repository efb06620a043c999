/*
 * Converts an item object with id, name, picture and an optional tag to and from
 * `ItemFields.Item`. `fromJson` fills each field by its index in `RESPONSE_NAMES`, skips other
 * keys, then throws through `missingField` if id, name or picture is absent. `toJson` writes all
 * four keys in list order, delegating picture and tag to their sub-adapters, and leaves the
 * surrounding braces to the caller.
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
import java.io.IOException

/**
 * Adapter for an item with its id, name, picture and optional tag.
 */
object ItemFieldsAdapter : Adapter<ItemFields.Item> {
    /**
     * The order here must match the `when` branches, because `selectName` returns the position in
     * this list.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "picture", "tag")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemFields.Item {
        var id: kotlin.String? = null
        var name: kotlin.String? = null
        var picture: ItemFields.Picture? = null
        var tag: ItemFields.Tag? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // `picture` uses an unbuffered, non-nullable `obj()`, so a JSON null here is not
                // accepted. `tag` below is buffered and nullable.
                2 -> picture = PictureAdapters.obj().fromJson(reader, customScalarAdapters)
                3 -> tag = TagAdapters.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // `id`, `name` and `picture` are required; the first absent one raises an error via
        // `missingField`, and once all three checks pass they are smart-cast to non-null.
        if (id == null) {
            missingField(reader, "id")
        }
        if (name == null) {
            missingField(reader, "name")
        }
        if (picture == null) {
            missingField(reader, "picture")
        }
        return ItemFields.Item(
            id = id,
            name = name,
            picture = picture,
            tag = tag
        )
    }

    /**
     * `tag` is always written, as JSON null when the item has none.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemFields.Item) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("picture")
        PictureAdapters.obj().toJson(writer, customScalarAdapters, value.picture)

        writer.name("tag")
        TagAdapters.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
