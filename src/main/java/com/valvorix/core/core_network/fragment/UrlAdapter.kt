/*
 * Converts PostDetailsFragment.AvatarData, whose single url field holds an untyped value, between
 * JSON and Kotlin.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object UrlAdapter : Adapter<PostDetailsFragment.AvatarData> {

    private val RESPONSE_FIELDS = listOf("url")

    override fun fromJson(reader: JsonReader,
                          customScalarAdapters: CustomScalarAdapters): PostDetailsFragment.AvatarData {
        var url: kotlin.Any? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // AnyAdapter accepts any JSON value, so url may come back as a string, number,
                // boolean, map or list depending on the response.
                0 -> url = AnyAdapter.fromJson(reader,
                    customScalarAdapters)
                else -> break
            }
        }

        // A missing url key, or one holding JSON null, leaves url null, and missingField then
        // throws.
        return PostDetailsFragment.AvatarData(url ?: missingField(reader, "url"))
    }

    override fun toJson(writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: PostDetailsFragment.AvatarData) {
        writer.name("url")
        AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
