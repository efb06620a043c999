/*
 * Converts PostContentFeedFragment.MainPhoto to and from an object with one required "webp" key
 * whose value is left untyped.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

internal object WebpAdapter4 : Adapter<PostContentFeedFragment.MainPhoto> {

    private val NAMES: List<String> = listOf<String>("webp")

    @Throws(exceptionClasses = [java.io.IOException::class])
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostContentFeedFragment.MainPhoto {
        var webp: Any? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                // AnyAdapter reads whatever JSON value sits under "webp" (string, number, boolean,
                // array or object) into a plain Kotlin value. toJson writes it back through the
                // same adapter.
                0 -> webp = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "webp" never appears, webp stays null and missingField fails the read.
        return PostContentFeedFragment.MainPhoto(
                webp = webp ?: missingField(reader, "webp")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostContentFeedFragment.MainPhoto) {
        writer.name("webp")
        AnyAdapter.toJson(writer, customScalarAdapters, value.webp)
    }
}
