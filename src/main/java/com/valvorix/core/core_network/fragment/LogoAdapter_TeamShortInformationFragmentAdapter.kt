/*
 * Converts TagTeamInfoFragment.Logo, an object with one required url, between JSON and Kotlin. The
 * url goes through AnyAdapter, so its value stays whatever JSON value was sent instead of being
 * checked as a string. A url that never appears fails through missingField.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object LogoAdapter_TeamShortInformationFragmentAdapter : Adapter<TagTeamInfoFragment.Logo> {
    private val RESPONSE_NAMES = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTeamInfoFragment.Logo {
        var url: Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TagTeamInfoFragment.Logo(
            url = url ?: missingField(reader, "url"),
        )
    }

    /**
     * It is written back through AnyAdapter, so the value keeps the JSON shape it was read with.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTeamInfoFragment.Logo) {
        writer.name("url")
        AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
