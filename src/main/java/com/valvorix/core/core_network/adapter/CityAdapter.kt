/*
 * Converts the team-specific part of a team header response between JSON and
 * GetTagTeamHeaderDataByIdQuery.OnTagTeamExtra. fromJson walks the fields of the current JSON
 * object and hands each known key to a nested adapter, keeping the results in local variables.
 * Once the object has no more fields, it builds the model from those variables. toJson writes the
 * same four keys back in a fixed order, using the same nested adapters. Only country must be
 * present; the other three may be absent or null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery

internal object CityAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.OnTagTeamExtra> {
    /**
     * Order matters here: selectName returns a key's position in this list, so city is 0 and
     * country is 3. The when branches below must keep the same numbering.
     */
    private val RESPONSE_NAMES = listOf("city", "interfaceTitle", "region", "country")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTagTeamHeaderDataByIdQuery.OnTagTeamExtra {
        // Each field starts as null, so after the loop a key that never arrived can be told apart
        // from one that did.
        var city: GetTagPersonHeaderDataByIdQuery.Title? = null
        var interfaceTitle: GetTagTeamHeaderDataByIdQuery.InterfaceTitle? = null
        var region: GetTagTournamentTransfersQuery.Title2? = null
        var country: List<GetTagTeamHeaderDataByIdQuery.Country1>? = null
        // Keys may arrive in any order. Any result outside 0..3, such as the one selectName gives
        // when the object's fields run out, falls to else and stops the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    city =
                        DefaultValueAdapter5.obj().nullable().fromJson(
                            reader, customScalarAdapters,
                        )
                1 ->
                    interfaceTitle =
                        DefaultValueAdapter18.obj().nullable().fromJson(
                            reader, customScalarAdapters,
                        )
                2 ->
                    region =
                        DefaultValueAdapter8.obj().nullable().fromJson(
                            reader, customScalarAdapters,
                        )
                // country is read as a list of objects with no nullable wrapper, which makes it
                // the one required field. For example, a response holding only city and region
                // ends the loop with country still null, and missingField then raises an error
                // naming it.
                3 ->
                    country =
                        PictureAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetTagTeamHeaderDataByIdQuery.OnTagTeamExtra(
            city = city,
            interfaceTitle = interfaceTitle,
            region = region,
            country = country ?: missingField(reader, "country"),
        )
    }

    /**
     * Only the keys and values are written here; the surrounding braces come from the obj()
     * wrapper a caller applies, in the same way this file wraps its own nested adapters.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamHeaderDataByIdQuery.OnTagTeamExtra,
    ) {
        writer.name("city")
        DefaultValueAdapter5.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.city,
        )
        writer.name("interfaceTitle")
        DefaultValueAdapter18.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.interfaceTitle,
        )
        writer.name("region")
        DefaultValueAdapter8.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.region,
        )
        writer.name("country")
        PictureAdapter.obj().list().toJson(writer, customScalarAdapters, value.country)
    }
}
