/*
 * Converts a round object to and from RoundFragment: four required strings plus an optional nested
 * team standing. fromJson reads fields by name until no listed name follows, then rejects the
 * object if id, name, startDate or endDate is missing; teamStanding alone may stay null. toJson
 * writes all five fields in list order and writes null for an absent standing.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.io.IOException

object SeasonAdapter : Adapter<RoundFragment> {

    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "startDate", "endDate", "teamStanding")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoundFragment {
        var id: String? = null
        var name: String? = null
        // startDate and endDate are kept as the raw strings from the response; nothing here parses
        // or compares them.
        var startDate: String? = null
        var endDate: String? = null
        var teamStanding: RoundFragment.TeamStanding? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                // The standing object is read in buffered mode through obj(true), and nullable()
                // maps a JSON null to a null teamStanding instead of failing.
                4 -> teamStanding = TypenameFragmentAdapter12.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // There is no check for teamStanding, so a response without it still produces a
        // RoundFragment.
        if (id == null) missingField(reader, "id")
        if (name == null) missingField(reader, "name")
        if (startDate == null) missingField(reader, "startDate")
        if (endDate == null) missingField(reader, "endDate")
        return RoundFragment(
            id = id,
            name = name,
            startDate = startDate,
            endDate = endDate,
            teamStanding = teamStanding
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoundFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("startDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.startDate)

        writer.name("endDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.endDate)

        writer.name("teamStanding")
        // Using the same adapter chain as fromJson keeps reading and writing symmetric.
        TypenameFragmentAdapter12.obj(true).nullable().toJson(writer, customScalarAdapters, value.teamStanding)
    }
}
