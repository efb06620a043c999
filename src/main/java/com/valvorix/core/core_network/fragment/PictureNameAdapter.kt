/*
 * Converts a nationality entry between GraphQL JSON and Nationality. fromJson reads the "picture"
 * and "name" keys of the current object in any order, and toJson writes them back with picture
 * first. Both fields are required, so a response missing either one fails rather than producing a
 * partial value.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.fragment.MatchSquadPlayerFragment.Nationality
import com.valvorix.core.core_network.fragment.MatchSquadPlayerFragment.Picture

object PictureNameAdapter : Adapter<Nationality> {

    private val RESPONSE_NAMES = listOf("picture", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Nationality {
        var picture: PictureFragment.Picture? = null
        var name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The picture is a nested object, so obj() opens and closes that JSON object
                // around MainSrcAdapter's own field reading.
                0 -> picture = MainSrcAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws and names the absent key. With a duplicate key, the last value read
        // wins.
        return Nationality(
            picture = picture ?: missingField(reader, "picture"),
            name = name ?: missingField(reader, "name"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Nationality) {
        writer.name("picture")
        MainSrcAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
