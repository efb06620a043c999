/*
 * Reads and writes PlayerInfoFragment.Nationality, an object with one required picture field whose
 * nested object is handled by MainAdapter. fromJson collects the field, throws through
 * missingField when it never appeared, and returns the wrapper. toJson writes the field back under
 * the same name.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object NationalityAdapter : Adapter<PlayerInfoFragment.Nationality> {

    private val RESPONSE_NAMES: List<String> = listOf("picture")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PlayerInfoFragment.Nationality {
        var picture: PlayerInfoFragment.MainValue? = null

        readLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the nested object around MainAdapter. Without nullable(),
                // a JSON null here fails at the object start and never reaches the picture check.
                0 -> picture = MainAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@readLoop

            }
        }

        if (picture == null) {
            missingField(reader, "picture") // проверка заполнения поля
        }

        return PlayerInfoFragment.Nationality(
            picture = picture
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerInfoFragment.Nationality
    ) {
        writer.name("picture")
        MainAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
    }
}
