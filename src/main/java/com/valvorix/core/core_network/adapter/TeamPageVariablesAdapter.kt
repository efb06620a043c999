/*
 * Writes the variables of FootballTeamTagPostsFeedQuery into a JSON object. teamId, pageSize,
 * pageNumber and tagId are written on every call. language and isMain are written only when the
 * query holds them as Optional.Present. Keys come out in code order, from teamId to isMain.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.FootballTeamTagPostsFeedQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SearchInputAdapter

object TeamPageVariablesAdapter {
    fun writeVariables(
        writer: JsonWriter,
        value: FootballTeamTagPostsFeedQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("teamId")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamId)

        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)

        writer.name("pageNumber")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)

        // An absent language writes nothing, so the key is left out entirely. A Present null is
        // written through nullable() as an explicit JSON null.
        if (value.language is Optional.Present) {
            writer.name("language")
            LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
        }

        writer.name("tagId")
        // tagId is always written as an object through SearchInputAdapter.
        SearchInputAdapter.obj().toJson(writer, customScalarAdapters, value.tagId)

        // isMain follows the same rule: a Present value, including a null boolean, is written,
        // while an absent one omits the key.
        if (value.isMain is Optional.Present) {
            writer.name("isMain")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isMain)
        }
    }
}
