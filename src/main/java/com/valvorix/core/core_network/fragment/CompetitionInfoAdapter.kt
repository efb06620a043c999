/*
 * Converts between a JSON object and TagShortFragment.OnStatTournament, which has three required
 * string fields. fromJson collects id, competitionFormat and competitionType in whatever order the
 * reader yields them, then rejects the object if any of them is still null. toJson writes the same
 * three names back in a fixed order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object CompetitionInfoAdapter : Adapter<TagShortFragment.OnStatTournament> {

    /**
     * selectName returns an index into this list, so the order here must match the 0, 1 and 2
     * branches below.
     */
    private val RESPONSE_NAMES =
        listOf("id", "competitionFormat", "competitionType")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TagShortFragment.OnStatTournament {
        var id: String? = null
        var competitionFormat: String? = null
        var competitionType: String? = null

        loop@ while (true) {
            // Any result other than 0 to 2 ends the loop, and a name that appears twice just
            // overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> competitionFormat = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> competitionType = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // missingField throws, so for {"id":"7","competitionFormat":"cup"} parsing stops at the
        // competitionType check and no object is built.
        if (id == null) {
            missingField(reader, "id")
        }

        if (competitionFormat == null) {
            missingField(reader, "competitionFormat")
        }

        if (competitionType == null) {
            missingField(reader, "competitionType")
        }

        return TagShortFragment.OnStatTournament(
            id = id,
            competitionFormat = competitionFormat,
            competitionType = competitionType
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagShortFragment.OnStatTournament
    ) {
        // Only name/value pairs are written here, so the caller must already have opened the
        // enclosing object.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("competitionFormat")
        StringAdapter.toJson(writer, customScalarAdapters, value.competitionFormat)
        writer.name("competitionType")
        StringAdapter.toJson(writer, customScalarAdapters, value.competitionType)
    }

}
