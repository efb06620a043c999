package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the root object of a BracketFragment fragment, which holds a single list of layers.
 */
object FragmentAdapters : Adapter<BracketFragment> {

    private val RESPONSE_NAMES: List<String> = listOf("layers") // Список имен полей, по которым разбирается ответ

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BracketFragment { // кастомная работа с JsonReader
        var layers: List<BracketFragment.Layer>? = null

        // selectName returns -1 for a name outside RESPONSE_NAMES or at the end of the object,
        // which ends the loop.
        readLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> layers = RoundNodesAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break@readLoop

            }
        }

        // The layers list must be present. Here a null value throws, but an empty list is
        // accepted.
        if (layers == null) {
            missingField(reader, "layers") // проверка заполнения поля
        }

        return BracketFragment(layers = layers)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BracketFragment
    ) { // кастомная работа с JsonWriter
        writer.name("layers")
        // value.layers is written through the same element adapter that reads it, so output
        // round-trips through fromJson.
        RoundNodesAdapter.obj().list().toJson(writer, customScalarAdapters, value.layers)
    }
}
