/*
 * Converts an object with a single user field to AuthorFullInfoFragment and back, passing the
 * nested user object to UserAdapter. The user may be absent or null, and then it stays null in the
 * result.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserAdapter2 : Adapter<AuthorFullInfoFragment> {

    private val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AuthorFullInfoFragment {
        var user: ChatMessageFragment.User? = null
        // Any result other than 0 ends the loop, so the fragment is built from whatever user value
        // was read before then, or null if none was.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> user = UserAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AuthorFullInfoFragment(
            user = user
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AuthorFullInfoFragment,
    ) {
        writer.name("user")
        UserAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
}
