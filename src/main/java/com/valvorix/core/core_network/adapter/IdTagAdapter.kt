/*
 * Converts the participant objects of the tournament participants query between JSON and
 * GetTournamentParticipantsQuery.TournamentParticipant. fromJson collects id and tag in whatever
 * order they arrive and builds the model once selectName stops matching. toJson hands off to
 * writeValue, which writes only the two fields, so the caller (such as an obj() wrapper) must
 * already have opened the surrounding object.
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
import com.valvorix.core.core_network.GetTournamentParticipantsQuery

object IdTagAdapter : Adapter<GetTournamentParticipantsQuery.TournamentParticipant> {
    /**
     * selectName returns a position in this list, so the order must match the when branches below:
     * 0 is id, 1 is tag.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "tag",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTournamentParticipantsQuery.TournamentParticipant {
        var participantId: String? = null
        var tag: GetTournamentParticipantsQuery.TournamentTag? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> participantId = StringAdapter.fromJson(reader, customScalarAdapters)
                // tag may be absent or JSON null and then stays null; if a key repeats, the later
                // value overwrites the earlier one.
                1 -> tag = IdTitleAdapter11.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id is checked. {"tag": null} with no id makes missingField throw, while {"id": "7"}
        // yields a participant with id "7" and a null tag.
        return GetTournamentParticipantsQuery.TournamentParticipant(
            id = participantId ?: missingField(reader, "id"),
            tag = tag,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentParticipantsQuery.TournamentParticipant,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentParticipantsQuery.TournamentParticipant,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("tag")
        // tag is always written, as JSON null when the model has none, so output can carry a key
        // the input omitted.
        IdTitleAdapter11.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
