/*
 * Converts TagTournamentInfoFragment.OnStatTournament to and from JSON using three string fields:
 * id, competitionFormat and competitionType. fromJson collects each field into a nullable local
 * until the loop breaks, then rejects the result if any field is missing. toJson writes the same
 * three names in the same order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

/**
 * @see [TagTournamentInfoFragment.OnStatTournament]
 */
object CompetitionInfoAdapter2 : Adapter<TagTournamentInfoFragment.OnStatTournament> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TagTournamentInfoFragment.OnStatTournament {
        var id: String? = null
        var competitionFormat: String? = null
        var competitionType: String? = null

        loop@ while (true) {
            // selectName gives the position in RESPONSE_NAMES of the next listed name; for
            // example, "competitionType" gives 2. Any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> competitionFormat = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> competitionType = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // missingField throws, so JSON that lacks a field or holds null for it fails the read
        // instead of producing an object.
        if (id == null) {
            missingField(reader, "id")
        }
        if (competitionFormat == null) {
            missingField(reader, "competitionFormat")
        }
        if (competitionType == null) {
            missingField(reader, "competitionType")
        }

        return TagTournamentInfoFragment.OnStatTournament(id, competitionFormat, competitionType)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagTournamentInfoFragment.OnStatTournament
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("competitionFormat")
        StringAdapter.toJson(writer, customScalarAdapters, value.competitionFormat)
        writer.name("competitionType")
        StringAdapter.toJson(writer, customScalarAdapters, value.competitionType)
    }

    /**
     * The order of this list sets the indices 0, 1 and 2 that the when branches in fromJson match
     * on.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "competitionFormat",
        "competitionType"
    )
}
