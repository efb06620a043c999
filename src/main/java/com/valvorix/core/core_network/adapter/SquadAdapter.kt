/*
 * Reads and writes a player's career groups: three optional arrays named "club", "coach" and
 * "national". Each array element is a buffered object handed to its own element adapter, and both
 * the array and each element may be JSON null. Missing fields leave that group's list null instead
 * of failing, so CareersGroup can be built even from an empty object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayersCareerQuery
import com.valvorix.core.core_network.GetPlayersCareerQuery.CareersGroup
import java.io.IOException

object SquadAdapter : Adapter<CareersGroup> {
    private val RESPONSE_NAMES: List<String> = listOf("club", "coach", "national")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareersGroup {
        var club: kotlin.collections.List<GetPlayersCareerQuery.Club?>? = null
        var coach: kotlin.collections.List<GetPlayersCareerQuery.Coach?>? = null
        var national: kotlin.collections.List<GetPlayersCareerQuery.National?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Read the wrapper chain from the outside in: a nullable list of nullable buffered
                // objects. So "club": [null, {...}] gives a two-entry list whose first entry is
                // null, and "club": null gives a null list.
                0 -> club = TypenameFragmentAdapter8.obj(true).nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                1 -> coach = TypenameFragmentAdapter12.obj(true).nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                2 -> national = TypenameCareerPeriodFragmentAdapter.obj(true).nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CareersGroup(
            club = club,
            coach = coach,
            national = national,
        )
    }

    /**
     * The same chains are used for writing, so output mirrors input; null lists and null entries
     * are written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareersGroup) {
        writer.name(name = "club")
        TypenameFragmentAdapter8.obj(true).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.club)
        writer.name(name = "coach")
        TypenameFragmentAdapter12.obj(true).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.coach)
        writer.name(name = "national")
        TypenameCareerPeriodFragmentAdapter.obj(true).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.national)
    }
}
