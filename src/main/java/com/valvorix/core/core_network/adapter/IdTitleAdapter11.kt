/*
 * Converts the TournamentTag selection of GetTournamentParticipantsQuery, which has a required
 * string id and a required title object passed to DefaultValueAdapter29 through obj(). fromJson
 * gathers both fields in whatever order the JSON gives them. It then checks each one and fails
 * through missingField on the first that is absent. toJson writes id first and then title.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentParticipantsQuery

object IdTitleAdapter11 : Adapter<GetTournamentParticipantsQuery.TournamentTag> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentParticipantsQuery.TournamentTag {

        var __id: String? = null;var __title: GetTournamentParticipantsQuery.TournamentTitle? = null

        while (true) {

            // The index is the name's position in FIELD_NAMES, so "id" maps to 0 and "title" to 1.
            // Reordering the list without the branches would put values into the wrong fields.
            when (reader.selectName(FIELD_NAMES)) {

                0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> __title = DefaultValueAdapter29.obj().fromJson(reader, customScalarAdapters)

                else -> break

            }

        }

        // id is checked before title, so an object that lacks both reports id as the missing
        // field.
        if (__id == null) {
            missingField(reader, "id")
        }

        if (__title == null) {
            missingField(reader, "title")
        }

        return GetTournamentParticipantsQuery.TournamentTag(

            id = __id, 

            title = __title

        )

    }



    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentParticipantsQuery.TournamentTag) {

        writer.name("id")

        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("title")

        DefaultValueAdapter29.obj().toJson(writer, customScalarAdapters, value.title)

    }



    private val FIELD_NAMES = listOf("id", "title") 

}
