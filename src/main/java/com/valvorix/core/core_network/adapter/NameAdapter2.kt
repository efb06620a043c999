/*
 * Converts GetTagTournamentHeaderDataByIdQuery.Country to and from a JSON object with one required
 * string key, "name". The key is read into a local named countryName and passed to the
 * constructor's name parameter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

internal object NameAdapter2 : Adapter<GetTagTournamentHeaderDataByIdQuery.Country> {
    private val RESPONSE_NAMES = listOf("name")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTournamentHeaderDataByIdQuery.Country {
        // Stays null until "name" is read, so null at the end means the key never appeared.
        var countryName: String? = null
        loop@ while (true) {
            // 0 is the position of "name" in RESPONSE_NAMES, and any other result stops the scan.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> countryName = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }
        // For {"name":"X"} this gives Country(name = "X"), and for {} missingField throws with the
        // reader's path.
        return GetTagTournamentHeaderDataByIdQuery.Country(
            name = countryName ?: missingField(reader, "name")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentHeaderDataByIdQuery.Country
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentHeaderDataByIdQuery.Country
    ) {
        // Writes into an object the caller has already opened.
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
