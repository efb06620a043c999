/*
 * Converts a body-list object between GraphQL JSON and StructuredBodyFragment.OnBodyList, with all
 * three fields required. fromJson collects type, style and items in any key order, then fails
 * through missingField if one is absent. toJson writes the same names back in a fixed order,
 * handing each value to its own adapter, and leaves the surrounding object braces to whichever
 * caller wraps this adapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.type.BodyListStyle
import com.valvorix.core.core_network.type.BodyListType
import com.valvorix.core.core_network.type.adapter.BodyListStyleAdapter
import com.valvorix.core.core_network.type.adapter.BodyListTypeAdapter

object BodyListAdapter : Adapter<StructuredBodyFragment.OnBodyList> {
    /**
     * Each name's position is its branch number in fromJson, so reordering this list without the
     * when branches would send values to the wrong adapters.
     */
    private val FIELD_NAMES = listOf("type", "style", "items")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StructuredBodyFragment.OnBodyList {
        var type: BodyListType? = null
        var style: BodyListStyle? = null
        var items: List<StructuredBodyFragment.Item>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> type = BodyListTypeAdapter.fromJson(reader, customScalarAdapters)
                1 -> style = BodyListStyleAdapter.fromJson(reader, customScalarAdapters)
                // Reads a JSON array of objects; an empty array gives an empty list, which is not
                // null and so passes the check below.
                2 -> items = ElementsAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (type == null) {
            missingField(reader, "type")
        }
        if (style == null) {
            missingField(reader, "style")
        }
        if (items == null) {
            missingField(reader, "items")
        }
        return StructuredBodyFragment.OnBodyList(type, style, items)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StructuredBodyFragment.OnBodyList) {
        writer.name("type")
        BodyListTypeAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("style")
        BodyListStyleAdapter.toJson(writer, customScalarAdapters, value.style)
        writer.name("items")
        ElementsAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
}
