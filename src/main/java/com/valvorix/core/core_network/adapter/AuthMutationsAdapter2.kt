/*
 * Converts the Data result of FacebookAuthMutation between JSON and objects by reading and writing
 * one authMutations field. FacebookSigninAdapter handles that field's contents inside an object
 * wrapper. A missing or null authMutations yields Data with a null authMutations rather than an
 * error.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.FacebookAuthMutation.AuthMutations
import com.valvorix.core.core_network.FacebookAuthMutation.Data

object AuthMutationsAdapter2 : Adapter<Data> {
    /**
     * selectName returns a name's position in this list, so authMutations must stay at index 0 to
     * match the branch in fromJson.
     */
    private val fieldNames = listOf("authMutations")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Data {
        var authMutations: AuthMutations? = null
        // selectName skips keys not in fieldNames and returns -1 at the end of the object, which
        // breaks the loop.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> authMutations = FacebookSigninAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(
            authMutations = authMutations,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data,
    ) {
        writer.name("authMutations")
        FacebookSigninAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.authMutations)
    }
}
