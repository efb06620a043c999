/*
 * Converts the Tournament of GetPlayerStatisticsBySeasonIdQuery, whose only field, tag, is
 * optional. The Tournament is built even when tag is absent or JSON null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery

public object TagWrapperAdapter2 : Adapter<GetPlayerStatisticsBySeasonIdQuery.Tournament> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetPlayerStatisticsBySeasonIdQuery.Tournament {
        var _tag: GetPlayerStatisticsBySeasonIdQuery.TagTournament? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into a null tag. obj(true) buffers the nested
                // object, which lets UserTypenameAdapter read it more than once if it rewinds.
                0 -> _tag = UserTypenameAdapter.obj(true).nullable().fromJson(reader,
                    customScalarAdapters)
                else -> break
            }
        }

        return GetPlayerStatisticsBySeasonIdQuery.Tournament(
            tag = _tag
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerStatisticsBySeasonIdQuery.Tournament,
    ) {
        writer.name("tag")
        // Writing mirrors reading: a null tag becomes an explicit JSON null under the tag key.
        UserTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }

    private val RESPONSE_NAMES: List<String> = listOf("tag")
}
