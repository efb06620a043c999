/*
 * Reads and writes a country object that holds a single required picture, and hands the picture's
 * own fields to MainFragmentAdapter3. JSON without a picture key fails through missingField rather
 * than producing a Country with no picture.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object PictureAdapter2 : Adapter<MatchTournamentFragment.Country> {
    private val RESPONSE_KEYS = listOf("picture")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTournamentFragment.Country {
        var picture: MatchTournamentFragment.Picture? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // The same obj() wrapping is used here and in toJson, so reading and writing stay
                // symmetric.
                0 -> picture = MainFragmentAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (picture == null) {
            missingField(reader, "picture")
        }
        // picture is smart-cast to non-null here because missingField throws.
        return MatchTournamentFragment.Country(picture)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTournamentFragment.Country) {
        writer.name("picture")
        MainFragmentAdapter3.obj().toJson(writer, customScalarAdapters, value.picture)
    }
}
