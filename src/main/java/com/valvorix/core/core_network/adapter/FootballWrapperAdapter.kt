/*
 * Converts the "stat" object of PlayerLastMatchStatInfoQuery to and from JSON. Its one field,
 * "football", is required, and its contents are handled by StatPlayerAdapter8 through an
 * unbuffered obj() wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.PlayerLastMatchStatInfoQuery

object FootballWrapperAdapter : Adapter<PlayerLastMatchStatInfoQuery.Stat> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PlayerLastMatchStatInfoQuery.Stat {
        // Null until the "football" name is seen, and it stays null if the object ends without it.
        var football: PlayerLastMatchStatInfoQuery.Football? = null
        while (true) {
            // Each selectName call returns the index of the next listed name, and any result other
            // than 0 leaves the loop.
            when (reader.selectName(RESPONSE_NAMES) ) {
                // StatPlayerAdapter8 parses the nested object; without nullable(), a JSON
                // null for "football" is not accepted.
                0 -> football =
                    StatPlayerAdapter8.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws rather than returning, so a Stat is built only when "football" was
        // read.
        return PlayerLastMatchStatInfoQuery.Stat(
            football = football ?: missingField(reader, "football")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerLastMatchStatInfoQuery.Stat
    ) {
        writer.name("football")
        // Writes with the same StatPlayerAdapter8 wrapping used on read.
        StatPlayerAdapter8.obj().toJson(
            writer,
            customScalarAdapters,
            value.football
        )
    }

    private val RESPONSE_NAMES = listOf("football")
}
