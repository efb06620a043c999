/*
 * Converts GetTagTournamentTransfersQuery.Tag3 to and from JSON, with a required string id and a
 * required nested title object. fromJson matches keys against RESPONSE_NAMES in any order and then
 * rejects any that are absent. toJson writes id and then title, using the same adapters as
 * reading, so the output can be read back.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery

object TitledNodeAdapter : Adapter<GetTagTournamentTransfersQuery.Tag3> {
    /**
     * The branch numbers in fromJson are positions in this list: 0 for id and 1 for title.
     */
    private val RESPONSE_NAMES = listOf("id", "title")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTournamentTransfersQuery.Tag3 {
        // Null here means the key has not been matched yet, and the checks after the loop depend
        // on that.
        var _id: String? = null
        var _title: GetTagTournamentTransfersQuery.Title2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                // title comes from DefaultValueAdapter8 wrapped with obj(), with no nullable()
                // layer around it.
                1 -> _title =
                    DefaultValueAdapter8.obj().fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }
        // If either required key never appeared, missingField raises an error for it rather than
        // returning a partly filled Tag3.
        return GetTagTournamentTransfersQuery.Tag3(
            id = _id ?: missingField(reader, "id"),
            title = _title ?: missingField(reader, "title")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentTransfersQuery.Tag3
    ) {
        writer.name("id")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.id
        )
        // Both fields are non-null, so each is written directly after its key with no null branch.
        writer.name("title")
        DefaultValueAdapter8.obj().toJson(
            writer,
            customScalarAdapters,
            value.title
        )
    }
}
