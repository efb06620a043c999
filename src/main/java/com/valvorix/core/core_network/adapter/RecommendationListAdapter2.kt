/*
 * Maps TagQueries of GetTeamInformationQuery, which holds one optional recommendationList object
 * read and written by TypenameAdapter. Unlike most nested objects in these adapters, this one goes
 * through obj(true), the buffered wrapper, and the same wrapper chain is used for reading and
 * writing so both sides agree.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamInformationQuery.RecommendationList
import com.valvorix.core.core_network.GetTeamInformationQuery.TagQueries

object RecommendationListAdapter2 : Adapter<TagQueries> {
    private val RESPONSE_NAMES = listOf("recommendationList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagQueries {
        var recommendationList: RecommendationList? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object before TypenameAdapter reads it, and
                // nullable() turns a JSON null into a null recommendationList.
                0 -> recommendationList = TypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // There is no missingField check here, so an absent recommendationList key also yields
        // null.
        return TagQueries(
            recommendationList = recommendationList,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagQueries) {
        writer.name("recommendationList")
        TypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.recommendationList)
    }
}
