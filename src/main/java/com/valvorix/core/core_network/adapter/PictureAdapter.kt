/*
 * Maps the Country object of GetTagTeamHeaderDataByIdQuery, whose only field, picture, is a
 * required nested object that MainValueAdapter reads and writes.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery.Country
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery.Picture

internal object PictureAdapter : Adapter<Country> {
    private val RESPONSE_NAMES = listOf("picture")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Country {
        var picture: Picture? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens the nested picture object before MainValueAdapter reads its fields
                // and closes it afterwards.
                0 -> picture = MainValueAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without picture leaves it null, and missingField throws. If picture appears
        // twice, the later entry overwrites the first.
        return Country(picture ?: missingField(reader, "picture"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Country) {
        writer.name("picture")
        MainValueAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
    }
}
