/*
 * Maps the single required url field of TagTeamInfoFragment.Logo between JSON and the model,
 * keeping it as an untyped value.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.TagTeamInfoFragment.Logo

/**
 * Adapter for Logo in TagTeamInfoFragment; it reads the same shape as ImageUrlAdapter but produces a
 * different Logo type.
 */
object LinkUrlAdapter: Adapter<Logo> {
    private val RESPONSE_NAMES = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Logo {
        var url: Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A repeated url key overwrites the earlier value; the loop ends once selectName
                // reports no further listed name.
                0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws through missingField when the key never appeared, so no Logo is built with a null
        // url.
        if (url == null) {
            missingField(reader, "url")
        }
        return Logo(
            url = url
        )
    }

    /**
     * Writes only the url field; the enclosing object brackets come from the obj wrapper that
     * calls this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Logo) {
        writer.name("url")
        AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
