/*
 * Maps a country object with code, name and picture between JSON and CountryFragment. fromJson
 * reads the keys in any order and requires all three before returning, and toJson writes them back
 * in the order of fieldNames.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object CountryAdapter : Adapter<CountryFragment> {

    private val fieldNames = listOf("code", "name", "picture")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CountryFragment {
        var code: String? = null
        var name: String? = null
        var picture: CountryFragment.Picture? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)

                // picture goes through MainAdapter6.obj() without nullable(), so unlike
                // ChannelAdapter's avatar it is treated as a required nested object.
                2 -> picture = MainAdapter6.obj().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Each check throws through missingField when its key never appeared, so the constructor
        // below only receives non-null values.
        if (code == null) {
            missingField(reader, "code")
        }
        if (name == null) {
            missingField(reader, "name")
        }
        if (picture == null) {
            missingField(reader, "picture")
        }

        return CountryFragment(
            code = code,
            name = name,
            picture = picture
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CountryFragment
    ) {
        // Only the name/value pairs are written; the enclosing braces come from whoever calls this
        // adapter, for example an obj() wrapper.
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("picture")
        MainAdapter6.obj()
            .toJson(writer, customScalarAdapters, value.picture)
    }
}
