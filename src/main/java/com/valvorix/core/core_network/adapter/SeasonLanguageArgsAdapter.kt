/*
 * Serializes the id, seasonId and language variables of GetPlayerStatisticsBySeasonIdQuery, in
 * that order, into a JSON object that is already open. All three are written unconditionally: id
 * and seasonId go through StringAdapter and language through LanguageAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

object SeasonLanguageArgsAdapter {
    fun writeVariables(
        writer: JsonWriter,
        `value`: GetPlayerStatisticsBySeasonIdQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("id")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.id
        )

        writer.name("seasonId")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.seasonId
        )

        // There is no Optional check here, so language is always present in the request body.
        writer.name("language")
        LanguageAdapter.toJson(
            writer,
            customScalarAdapters,
            value.language
        )

    }
}
