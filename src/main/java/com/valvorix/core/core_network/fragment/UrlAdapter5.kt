/*
 * Converts a logo object holding one required url to and from TagTournamentInfoFragment.Logo,
 * reading and writing the url through AnyAdapter so any JSON value type is kept as is.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object UrlAdapter5 : Adapter<TagTournamentInfoFragment.Logo> {
    private val FIELD_NAMES = listOf("url")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTournamentInfoFragment.Logo {
        var url: Any? = null
        while (reader.selectName(FIELD_NAMES) == 0) {
            url = AnyAdapter.fromJson(reader, customScalarAdapters)
        }
        // An object without a url key, such as {}, fails here through missingField instead of
        // producing a Logo.
        if (url == null) {
            missingField(reader, "url")
        }
        return TagTournamentInfoFragment.Logo(url)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTournamentInfoFragment.Logo) {
        writer.name("url")
        AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
