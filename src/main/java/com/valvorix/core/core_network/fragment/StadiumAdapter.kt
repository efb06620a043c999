/*
 * Maps a stadium JSON object to Stadium and back. fromJson stores each field as selectName reports
 * its index, and passes tag to IdTitleAdapter and country to NameAdapter, each wrapped in obj()
 * and nullable(). After the loop, name, capacity and city are required, while tag and country may
 * stay null. toJson writes all five keys in RESPONSE_KEYS order into an object the caller has
 * opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object StadiumAdapter : Adapter<Stadium> {
    /**
     * Each key's position in this list is the number matched by the when branches below, so
     * reordering the list means renumbering those branches.
     */
    private val RESPONSE_KEYS: List<String> = listOf(
        "name",
        "tag",
        "capacity",
        "country",
        "city"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stadium {
        var name: String? = null
        var tag: Stadium.Tag? = null
        var capacity: Int? = null
        var country: Stadium.Country? = null
        var city: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() makes IdTitleAdapter read a whole nested JSON object, and nullable() turns
                // a JSON null into a null tag instead of handing it to that adapter.
                1 -> tag = IdTitleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> capacity = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> country = NameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The required fields are checked in argument order, so an object missing both name and
        // city fails on "name" first.
        return Stadium(
            name = name?: missingField(reader, "name"),
            tag = tag,
            capacity = capacity?: missingField(reader, "capacity"),
            country = country,
            city = city?: missingField(reader, "city")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Stadium) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("tag")
        // A null tag or country is still written as a JSON null, so every key appears in the
        // output.
        IdTitleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        writer.name("capacity")
        IntAdapter.toJson(writer, customScalarAdapters, value.capacity)
        writer.name("country")
        NameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.country)
        writer.name("city")
        StringAdapter.toJson(writer, customScalarAdapters, value.city)
    }
}
