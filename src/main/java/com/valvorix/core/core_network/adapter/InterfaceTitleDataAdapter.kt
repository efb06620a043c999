/*
 * Converts GetMatchHeaderQuery.TagTournamentExtra, whose only field, interfaceTitle, is optional.
 * DefaultValueHolderAdapter handles the nested object. Reading stops at the first selectName
 * result other than index 0.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchHeaderQuery

object InterfaceTitleDataAdapter : Adapter<GetMatchHeaderQuery.TagTournamentExtra> {

    private val responseNames = listOf("interfaceTitle")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetMatchHeaderQuery.TagTournamentExtra {
        // Stays null when the key is missing or holds JSON null; unlike required fields, no
        // missingField check follows.
        var _interfaceTitle: GetMatchHeaderQuery.InterfaceTitle? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _interfaceTitle = DefaultValueHolderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetMatchHeaderQuery.TagTournamentExtra(
            interfaceTitle = _interfaceTitle
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHeaderQuery.TagTournamentExtra
    ) {
        // The key is written even when the value is null, which gives "interfaceTitle": null
        // rather than leaving the key out.
        writer.name("interfaceTitle")
        DefaultValueHolderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.interfaceTitle)
    }
}
