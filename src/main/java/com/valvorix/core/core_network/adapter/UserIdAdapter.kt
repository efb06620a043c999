/*
 * Writes the variable into a JSON object the caller has already opened, so the caller opens and
 * closes it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.ProfileQuery

/**
 * Writes the single userId variable of ProfileQuery; withDefaultValues has no effect here.
 */
object UserIdAdapter {
    fun writeUserId(
        writer: JsonWriter,
        value: ProfileQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("userId")
        // StringAdapter takes a non-null value, so userId is never written as JSON null.
        StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    }
}
