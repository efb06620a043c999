/*
 * Reads and writes the avatar object of UserShortDataFragment, which holds only a url.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object AvatarAdapter_UserAdapter4 : Adapter<UserShortDataFragment.Avatar> {
    private val RESPONSE_NAMES = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortDataFragment.Avatar {
        var url: Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // AnyAdapter reads whatever JSON value sits under url without converting it, which
                // is why the field is typed Any.
                0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent url ends in missingField rather than producing an avatar without one.
        return UserShortDataFragment.Avatar(
            url = url ?: missingField(reader, "url"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortDataFragment.Avatar) {
        writer.name("url")
        // Writes back the same untyped value through AnyAdapter.
        AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
