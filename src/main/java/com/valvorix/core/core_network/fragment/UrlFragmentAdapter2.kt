/*
 * Converts the Avatar of AuthorFullInfoFragment, whose single required url field may hold any JSON
 * value. Reading matches url and decodes it with AnyAdapter, and writing emits url the same way.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.json.JsonReader

object UrlFragmentAdapter2 : com.apollographql.apollo3.api.Adapter<AuthorFullInfoFragment.Avatar> {
    override fun fromJson(
        reader: JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): AuthorFullInfoFragment.Avatar {
        var url: Any? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // AnyAdapter reads whatever JSON value sits under url, which is why the variable
                // is Any? rather than String.
                0 -> url = com.apollographql.apollo3.api.AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A null url, whether the key is absent or its value came back null, ends the decode
        // through missingField.
        return AuthorFullInfoFragment.Avatar(
            url = url ?: com.apollographql.apollo3.api.missingField(reader, "url"),
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: AuthorFullInfoFragment.Avatar
    ) {
        writer.name("url")
        com.apollographql.apollo3.api.AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    private val FIELD_NAMES = listOf(
        "url",
    )
}
