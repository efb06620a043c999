/*
 * Converts the country-level object into its required list of short tournament entries. Each
 * element is read by TagWrapperAdapter inside obj(), and the whole array is handled by list().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetShortTournamentListByCountryIdQuery

object TournamentsShortListAdapter : Adapter<GetShortTournamentListByCountryIdQuery.Stat_country> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShortTournamentListByCountryIdQuery.Stat_country {
        var _tournamentsShortList: List<GetShortTournamentListByCountryIdQuery.TournamentsShortList>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() reads a JSON array element by element. An empty array yields an empty
                // list, which passes the required check below, while a missing key does not.
                0 -> _tournamentsShortList = TagWrapperAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so only a present array, possibly empty, reaches the constructor.
        if (_tournamentsShortList == null) {
            missingField(reader, "tournamentsShortList")
        }
        return GetShortTournamentListByCountryIdQuery.Stat_country(
            tournamentsShortList = _tournamentsShortList
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShortTournamentListByCountryIdQuery.Stat_country) {
        writer.name("tournamentsShortList")
        // Writes the list as a JSON array of objects, one per entry.
        TagWrapperAdapter.obj().list().toJson(writer, customScalarAdapters, value.tournamentsShortList)
    }
    
    private val RESPONSE_NAMES = listOf("tournamentsShortList")
}
