/*
 * Maps a player record with id, lastName and an optional tag between JSON and
 * PlayersStatFragment.Player. The read loop collects whichever of the three keys appear and then
 * requires that id and lastName were present, while tag may be absent or null. toJson writes all
 * three keys in a fixed order and uses the same adapters as the read path.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PersonNameAdapter : Adapter<PlayersStatFragment.Player> {
    private val RESPONSE_KEYS = listOf("id", "lastName", "tag")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayersStatFragment.Player {
        var id: String? = null
        var lastName: String? = null
        var tag: StatRankingEntry.Tag? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                // Because the tag adapter is wrapped in nullable(), a JSON null for tag leaves it
                // null, the same as when the key is absent.
                2 -> tag = TypenameEntryAdapter.obj(true).nullable().fromJson(
					reader,
					customScalarAdapters
				)
                else -> break
            }
        }
        // Each required check throws through missingField, so a response such as {"id":"7"} fails
        // on lastName.
        if (id == null) {
            missingField(reader, "id")
        }
        if (lastName == null) {
            missingField(reader, "lastName")
        }
        return PlayersStatFragment.Player(id, lastName, tag)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayersStatFragment.Player) {
        val __id = StringAdapter
        writer.name("id")
        __id.toJson(writer, customScalarAdapters, value.id)

        val __lastName = StringAdapter
        writer.name("lastName")
        __lastName.toJson(writer, customScalarAdapters, value.lastName)

        writer.name("tag")
        // A null tag is written as an explicit JSON null rather than left out.
        TypenameEntryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
