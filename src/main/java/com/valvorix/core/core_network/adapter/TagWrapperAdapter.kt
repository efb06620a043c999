/*
 * Converts the TournamentsShortList object of GetShortTournamentListByCountryIdQuery, which wraps
 * an optional tag parsed by TypenameDataAdapter2. The tag is handled with obj(true) in both
 * directions. No field is checked for presence, so a missing or null tag gives null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetShortTournamentListByCountryIdQuery

object TagWrapperAdapter : Adapter<GetShortTournamentListByCountryIdQuery.TournamentsShortList> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetShortTournamentListByCountryIdQuery.TournamentsShortList {
        var tag: GetShortTournamentListByCountryIdQuery.Tag? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // obj(true) requests a buffered object adapter, which reads the tag object into memory
            // first so TypenameDataAdapter2 can rewind over it. nullable() sits outside it, so a
            // JSON null skips the object read entirely.
            tag = TypenameDataAdapter2.obj(
                true
            ).nullable().fromJson(reader, customScalarAdapters)
        }
        return GetShortTournamentListByCountryIdQuery.TournamentsShortList(tag)
    }

    private val RESPONSE_NAMES = listOf("tag")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetShortTournamentListByCountryIdQuery.TournamentsShortList
    ) {
        writer.name("tag")
        // The same buffered, nullable chain is used for writing, so a null tag is written as a
        // JSON null under "tag".
        TypenameDataAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }

}
