/*
 * Reads and writes a PlayersStatFragment, which is a ranking attribute with its list of ranked
 * items. fromJson gathers both fields by name in any order and then requires each of them. toJson
 * writes attribute and then items, passing each item through RankingAdapter wrapped as an object
 * list.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.type.StatRankingAttribute
import com.valvorix.core.core_network.type.adapter.StatRankingAttributeAdapter

@Suppress("RemoveExplicitTypeArguments", "UNCHECKED_CAST")
public object StatRankingItemsAdapter : Adapter<PlayersStatFragment> {
    private val RESPONSE_NAMES = listOf("attribute", "items")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayersStatFragment {
        var attribute: StatRankingAttribute? = null
        var items: List<PlayersStatFragment.Item>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> attribute = StatRankingAttributeAdapter.fromJson(reader, customScalarAdapters)
                // The list adapter here is not wrapped in nullable(), so items has to be a JSON
                // array of objects.
                1 -> items = RankingAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The required fields are checked in declaration order, so when both are absent the error
        // names attribute. For example, {"items": []} fails on attribute, and {"attribute": X}
        // fails on items.
        val _attribute = attribute
        if (_attribute == null) {
            missingField(reader, "attribute")
        }

        val _items = items
        if (_items == null) {
            missingField(reader, "items")
        }

        return PlayersStatFragment(
                attribute = _attribute!!,
                items = _items!!
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayersStatFragment) {
        writer.name("attribute")
        StatRankingAttributeAdapter.toJson(writer, customScalarAdapters, value.attribute)
        writer.name("items")
        RankingAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
}
