/*
 * Converts the user object from the user-comments query, which pairs its __typename with a user
 * short-data fragment, between JSON and Kotlin. Reading makes two passes over the same object. The
 * first collects only __typename; then the reader is rewound and UserAdapter4 parses the fragment
 * from the start.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetUserCommentsQuery
import com.valvorix.core.core_network.fragment.UserAdapter4

internal object TypenameFragmentAdapter27 : Adapter<GetUserCommentsQuery.User1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.User1 {
        var _typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Re-read the same object from its start to parse the fragment fields
        val _fragment0 = reader.run {
            // rewind works only if the reader was buffered, so this object must reach the adapter
            // through a buffered obj(true) wrapper or an equivalent.
            rewind()
            UserAdapter4.fromJson(this, customScalarAdapters)
        }

        return GetUserCommentsQuery.User1(
        __typename = _typename ?: missingField(reader, "__typename"),
        userShortDataFragment = _fragment0
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.User1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written straight into the same JSON object after __typename,
        // with no nested key, which matches how they were read.
        UserAdapter4.toJson(writer, customScalarAdapters, value.userShortDataFragment)
    }

    private val RESPONSE_NAMES = listOf(
    "__typename"
    )
}
