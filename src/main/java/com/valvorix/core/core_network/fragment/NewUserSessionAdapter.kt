/*
 * Converts between JSON and AuthResultFragment: fromJson reads the newUser and session fields of
 * the current object in any order and then builds the result, while toJson writes the same two
 * fields back by name. session is a nested JSON object, handled by TokenUserAdapter wrapped with
 * obj(), whereas newUser is a plain boolean in the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object NewUserSessionAdapter : Adapter<AuthResultFragment> {
    private val RESPONSE_NAMES =
        listOf("newUser", "session")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AuthResultFragment {
        var newUser: Boolean? = null
        var session: AuthResultFragment.CommentBodyFragment? = null
        // Each listed name fills its variable, and a repeated name overwrites the earlier value.
        // The loop ends once selectName reports no further listed field.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> newUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> session = TokenUserAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields are required: if either never appeared, missingField fails instead of
        // returning a partly filled object.
        return AuthResultFragment(
            newUser = newUser ?: missingField(reader, "newUser"),
            session = session ?: missingField(reader, "session")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AuthResultFragment
    ) {
        writer.name("newUser")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.newUser)
        writer.name("session")
        TokenUserAdapter.obj().toJson(writer, customScalarAdapters, value.session)
    }
}
