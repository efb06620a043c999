/*
 * Converts a post's Author, whose only field user is an optional nested object decoded by
 * IdNameAdapter2, between JSON and the model. fromJson leaves user null when the key is absent or
 * holds null, and toJson writes the key in both cases.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetBestPostsQuery.Author
import com.valvorix.core.core_network.GetBestPostsQuery.User

object UserAdapter : Adapter<Author> {
    private val RESPONSE_NAMES = listOf("user")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Author {
        var _user: User? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() brackets the nested user object, and nullable() handles a JSON null before
                // IdNameAdapter2 is reached.
                0 -> _user = IdNameAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Author(
            user = _user,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Author) {
        writer.name("user")
        // A null user is written as an explicit null value under the user key.
        IdNameAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
}
