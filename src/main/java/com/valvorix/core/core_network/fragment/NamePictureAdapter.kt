/*
 * Maps a nationality object with a name and a picture between JSON and
 * TagPersonFullInfoFragment.Nationality. Keys may arrive in either order because selectName
 * returns each key's position in FIELD_NAMES. Both values must be present, and toJson always emits
 * name before picture.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object NamePictureAdapter : Adapter<TagPersonFullInfoFragment.Nationality> {
    private val FIELD_NAMES = listOf("name", "picture")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonFullInfoFragment.Nationality {
        var name: String? = null
        var picture: NationalityFragment.NationalityPicture? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // The picture is a nested object handed to MainNameAdapter through obj(), which
                // opens and closes its braces, so MainNameAdapter sees only the inner fields.
                1 -> picture = MainNameAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> return TagPersonFullInfoFragment.Nationality(
                    name = name ?: missingField(reader, "name"),
                    picture = picture ?: missingField(reader, "picture")
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPersonFullInfoFragment.Nationality) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("picture")
        // Uses the same wrapper as fromJson, so a round trip keeps the nested object shape.
        MainNameAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
    }
}
