package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.fragment.CountryFragment
import com.valvorix.core.core_network.fragment.MainAdapter6

object CountryAdapter : Adapter<CountryFragment> {
    private val RESPONSE_NAMES = listOf("code", "name", "picture")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryFragment {
        var code: String? = null
        var name: String? = null
        var picture: CountryFragment.Picture? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> picture = MainAdapter6.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CountryFragment(
            code = code ?: missingField(reader, "code"),
            name = name ?: missingField(reader, "name"),
            picture = picture ?: missingField(reader, "picture"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountryFragment) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("picture")
        MainAdapter6.obj().toJson(writer, customScalarAdapters, value.picture)
    }
}
