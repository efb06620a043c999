/*
 * Converts a Tournament between its JSON object form and the model, using the four fields id,
 * name, competitionFormat and tag. fromJson stores each field in a local nullable variable as
 * selectName matches its name, then checks the three required strings before building the result.
 * tag is optional and is read by IdTitleAdapter10, wrapped to handle a nested object that may be
 * null.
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
import com.valvorix.core.core_network.GetTeamMatchesBySeasonsIdQuery.Tag
import com.valvorix.core.core_network.GetTeamMatchesBySeasonsIdQuery.Tournament

object CompetitionInputAdapter : Adapter<Tournament> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tournament {
        var id: String? = null
        var name: String? = null
        var competitionFormat: String? = null
        var tag: Tag? = null

        while (true) {
            // selectName returns the position of the matched name in this list, so each branch
            // index must follow the list order; any other result ends the loop.
            when (reader.selectName(listOf("id", "name", "competitionFormat", "tag"))) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> competitionFormat = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> tag = IdTitleAdapter10.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField does not return normally, so after these checks id, name and
        // competitionFormat are non-null. tag has no check and stays null when absent.
        if (id == null) {
            missingField(reader, "id")
        }

        if (name == null) {
            missingField(reader, "name")
        }

        // For example, {"id":"7","name":"A"} leaves competitionFormat null, so reading stops here
        // with an error for that field.
        if (competitionFormat == null) {
            missingField(reader, "competitionFormat")
        }

        return Tournament(
            id = id,
            name = name,
            competitionFormat = competitionFormat,
            tag = tag
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tournament) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("competitionFormat")
        StringAdapter.toJson(writer, customScalarAdapters, value.competitionFormat)

        writer.name("tag")
        IdTitleAdapter10.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
