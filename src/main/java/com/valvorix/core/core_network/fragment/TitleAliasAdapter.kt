/*
 * Reads and writes TitleFragment.TitleAlias, whose only field, defaultValue, is an optional
 * string. Both directions go through NullableStringAdapter, and there is no missingField check, so
 * an absent field and a JSON null give the same result.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TitleAliasAdapter : Adapter<TitleFragment.TitleAlias> {

    private val RESPONSE_NAMES: List<String> = listOf("defaultValue") // Список имен полей, по которым разбирается ответ

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TitleFragment.TitleAlias { // кастомная работа с JsonReader
        var defaultValue: String? = null

        readLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // {"defaultValue": null} and {} both leave defaultValue null, and a TitleAlias is
                // still returned.
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@readLoop

            }
        }

        return TitleFragment.TitleAlias(defaultValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TitleFragment.TitleAlias
    ) { // кастомная работа с JsonWriter
        // A null value is written as "defaultValue": null and is never left out.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
