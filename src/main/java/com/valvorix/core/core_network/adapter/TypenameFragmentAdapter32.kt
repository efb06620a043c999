/*
 * Builds GetPlayerSeasonsForStatQuery.CurrentNational by reading one object twice. The first pass
 * takes its __typename, and after a rewind FragmentAdapter reads it again into a
 * HomeTournamentAndSeasonFragment. Writing emits __typename and then lets FragmentAdapter write
 * its own fields into the same object. Because of the rewind, the reader must be able to replay
 * the current object, as the buffered reader from obj(true) can.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery
import com.valvorix.core.core_network.fragment.FragmentAdapter
import com.valvorix.core.core_network.fragment.HomeTournamentAndSeasonFragment

internal object TypenameFragmentAdapter32 : Adapter<GetPlayerSeasonsForStatQuery.CurrentNational> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetPlayerSeasonsForStatQuery.CurrentNational {
        var type__typename: String? = null
        val typename: String
        var homeTournamentAndSeasonFragment: HomeTournamentAndSeasonFragment? = null
        // Only __typename is picked out in this pass, and the other keys are left to the fragment
        // pass below.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type__typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // the fragment adapter reads the same object again from its start
        reader.rewind()
        // The fragment is parsed even when __typename turns out to be absent.
        homeTournamentAndSeasonFragment = FragmentAdapter.fromJson(reader, customScalarAdapters)
        // missingField throws only after the fragment pass, so an object without __typename still
        // fails even if its fragment fields were complete.
        typename = type__typename ?: missingField(reader, "__typename")

        return GetPlayerSeasonsForStatQuery.CurrentNational(
            typename,
            homeTournamentAndSeasonFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerSeasonsForStatQuery.CurrentNational
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerSeasonsForStatQuery.CurrentNational
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No new object is opened here: the fragment's fields go alongside __typename in the
        // object the caller opened.
        FragmentAdapter.toJson(writer, customScalarAdapters, value.homeTournamentAndSeasonFragment)
    }
}
