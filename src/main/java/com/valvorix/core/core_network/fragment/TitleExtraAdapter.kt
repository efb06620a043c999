/*
 * Converts a JSON object with a required title object and a required extra object to and from
 * PlayerCareerPeriodFragment.Tag, reading the keys in any order and always writing title then
 * extra.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object TitleExtraAdapter : Adapter<PlayerCareerPeriodFragment.Tag> {
    private val FIELD_NAMES = listOf("title", "extra")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerCareerPeriodFragment.Tag {
        var title: PlayerCareerPeriodFragment.Title? = null
        var extra: PlayerCareerPeriodFragment.Extra? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> title = DefaultValueAdapter6.obj().fromJson(reader, customScalarAdapters)
                // obj(true) asks for the buffered form of the object adapter around
                // TagTournamentExtraAdapter; toJson wraps it with the same obj(true) call.
                1 -> extra = TagTournamentExtraAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so Tag is built only when both keys were present; title is checked
        // first, so a response lacking both reports title as the missing field.
        if (title == null) {
            missingField(reader, "title")
        }
        if (extra == null) {
            missingField(reader, "extra")
        }
        return PlayerCareerPeriodFragment.Tag(title= title, extra= extra)
    }

    /**
     * Writes exactly two keys and no object delimiters, relying on the caller to have opened the
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerCareerPeriodFragment.Tag) {
        writer.name("title")
        DefaultValueAdapter6.obj().toJson(writer, customScalarAdapters, value.title)
        writer.name("extra")
        TagTournamentExtraAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)
    }
}
