/*
 * Converts the Tag object of a player match stat name fragment between JSON and Kotlin. It has one
 * required field, extra, whose nested object is handed to TagPersonAdapter3 when reading and when
 * writing.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object ExtraAdapter : Adapter<PlayerMatchStatInfoNameFragment.Tag> {

    private val RESPONSE_FIELDS = listOf("extra")

    override fun fromJson(reader: JsonReader,
                          customScalarAdapters: CustomScalarAdapters): PlayerMatchStatInfoNameFragment.Tag {
        var extra: PlayerMatchStatInfoNameFragment.Extra? = null

        while (true) {
            // selectName skips fields not in RESPONSE_FIELDS and ends the loop when no listed
            // field is left, so an absent extra leaves the local null.
            when (reader.selectName(RESPONSE_FIELDS)) {
                // obj(true) buffers the nested object before passing it on, which lets the inner
                // adapter rewind within it.
                0 -> extra = TagPersonAdapter3.obj(true).fromJson(reader,
                    customScalarAdapters)
                else -> break
            }
        }

        return PlayerMatchStatInfoNameFragment.Tag(extra ?: missingField(reader, "extra"))
    }

    override fun toJson(writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: PlayerMatchStatInfoNameFragment.Tag) {
        writer.name("extra")
        TagPersonAdapter3.obj(
            true).toJson(writer, customScalarAdapters, value.extra)
    }
}
