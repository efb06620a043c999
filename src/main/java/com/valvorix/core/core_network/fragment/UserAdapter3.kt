/*
 * Converts AuthorShortInfoFragment to and from JSON through a single optional "user" object,
 * handing that object's fields to TeamInfoAdapter. fromJson tolerates the key being absent or
 * null, and toJson always writes it.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserAdapter3 : Adapter<AuthorShortInfoFragment> {
    private val RESPONSE_NAMES = listOf("user")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AuthorShortInfoFragment {
        var user: AuthorShortInfoFragment.User? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() is called here with no argument, unlike the obj(true) calls in
                // PaginatedItemsAdapter. nullable() turns a JSON null into a Kotlin null user.
                0 -> user =
                    TeamInfoAdapter.obj()
                        .nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no missingField check, because user is nullable. An absent key simply yields a
        // fragment whose user is null.
        return AuthorShortInfoFragment(user = user)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AuthorShortInfoFragment,
    ) {
        // user is written even when it is null, as an explicit JSON null.
        writer.name("user")
        TeamInfoAdapter.obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.user)
    }
}
