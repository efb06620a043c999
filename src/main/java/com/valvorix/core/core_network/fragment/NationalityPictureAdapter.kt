/*
 * Maps a nationality object holding one required picture to MatchTeamDetailFragment.Nationality
 * and back, handing the picture's own keys to MainAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object NationalityPictureAdapter : Adapter<MatchTeamDetailFragment.Nationality> {
    private val RESPONSE_NAMES = listOf("picture")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchTeamDetailFragment.Nationality {
        var picture: MatchTeamDetailFragment.Picture? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // picture is wrapped in obj() but not in nullable(), so its value must be a JSON
                // object; if the key is absent, missingField throws for "picture".
                0 -> picture = MainAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MatchTeamDetailFragment.Nationality(
            picture = picture ?: missingField(reader, "picture")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamDetailFragment.Nationality) {
        writer.name("picture")
        // obj() opens and closes the nested picture object around MainAdapter's writes.
        MainAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
    }
}
