/*
 * Converts the TeamOut object of GetTagTeamTransfersQuery to and from JSON. fromJson collects five
 * fields, in any order, into local variables and checks the required ones while building TeamOut.
 * toJson writes them back in the fixed order id, tag, country, type, teamType. The nested tag and
 * country objects go through IdTitleAdapter6 and PictureAdapter3.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTeamTransfersQuery.Country1
import com.valvorix.core.core_network.GetTagTeamTransfersQuery.TeamOut
import com.valvorix.core.core_network.GetTagTeamTransfersQuery.Tag3

internal object TeamAdapter4 : Adapter<TeamOut> {
    /**
     * Positions in this list are the branch numbers of the when in fromJson, from 0 for id through
     * 4 for teamType, so the list and the branches must stay aligned.
     */
    private val RESPONSE_NAMES = listOf("id", "tag", "country", "type", "teamType")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamOut {
        var id: String? = null
        var tag: Tag3? = null
        var country: Country1? = null
        var type: String? = null
        var teamType: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // tag is the only optional field: nullable() accepts a JSON null, and the
                // constructor takes tag without a missingField check.
                1 -> tag = IdTitleAdapter6.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                2 -> country = PictureAdapter3.obj()
                    .fromJson(reader, customScalarAdapters)
                3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> teamType = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Worked case: an object with id 7, a country object, type a and teamType b but no tag
        // gives tag = null and succeeds. The same object without type makes missingField throw for
        // type.
        return TeamOut(
            id=id ?: missingField(reader, "id"),
            tag=tag,
            country=country ?: missingField(reader, "country"),
            type=type ?: missingField(reader, "type"),
            teamType=teamType ?: missingField(reader, "teamType")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamOut) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("tag")
        // The nullable() wrapper writes a JSON null when value.tag is null, so the tag name is
        // always followed by a value.
        IdTitleAdapter6.obj().nullable()
            .toJson(writer, customScalarAdapters, value.tag)
        writer.name("country")
        PictureAdapter3.obj()
            .toJson(writer, customScalarAdapters, value.country)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("teamType")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamType)
    }
}
