/*
 * Reads and writes GetTagTeamHeaderDataByIdQuery.Venue, a JSON object with required id, name and
 * capacity and an optional nested tag. fromJson accepts the four keys in any order, storing each
 * in a local that starts as null, and checks the three required ones only after the scan. tag is
 * delegated to TitledEntityAdapter inside obj().nullable() and may stay null. toJson writes all
 * four keys in RESPONSE_NAMES order, writing tag as null when it is unset.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

object VenueAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.Venue> {
    /**
     * Indexes 0 to 3 in this list correspond to the when branches in fromJson. Reordering the list
     * without updating the branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "name",
        "capacity",
        "tag",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.Venue {
        var id: String? = null
        var name: String? = null
        var capacity: Int? = null
        var tag: GetTagTeamHeaderDataByIdQuery.Tag? = null

        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> capacity = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> tag = TitledEntityAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The checks run in the order id, name, capacity, so an object missing several of them
        // reports id first.
        check(id != null) { missingField(reader, "id") }

        check(name != null) { missingField(reader, "name") }

        check(capacity != null) { missingField(reader, "capacity") }

        return GetTagTeamHeaderDataByIdQuery.Venue(
            id = id,
            name = name,
            capacity = capacity,
            tag = tag
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamHeaderDataByIdQuery.Venue) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("capacity")
        IntAdapter.toJson(writer, customScalarAdapters, value.capacity)

        writer.name("tag")
        TitledEntityAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
