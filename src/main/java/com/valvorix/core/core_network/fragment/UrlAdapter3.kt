/*
 * Converts UserProfileFragment.Avatar to and from JSON through its single "url" key. Because the
 * value is kept as an untyped Any, AnyAdapter handles it in both directions.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object UrlAdapter3 : Adapter<UserProfileFragment.Avatar> {
    private val RESPONSE_NAMES = listOf("url")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UserProfileFragment.Avatar {
        var url: Any? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // AnyAdapter accepts whatever JSON value is under url. No check is made that it is
                // a string, so a number or an object would also be stored.
                0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField never returns normally, so url is non-null past this point and Avatar
        // always receives a value.
        if (url == null) {
            missingField(reader, "url")
        }
        return UserProfileFragment.Avatar(url = url)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserProfileFragment.Avatar,
    ) {
        // The value is written back through AnyAdapter, so whatever JSON shape was read in is
        // written out unchanged.
        writer.name("url")
        AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
