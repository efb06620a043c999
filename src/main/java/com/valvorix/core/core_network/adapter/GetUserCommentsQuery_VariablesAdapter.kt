/*
 * Writes the user-comments query's variables in the order userId, page, pageSize. All three are
 * required and always written.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetUserCommentsQuery

object GetUserCommentsQuery_VariablesAdapter {
    fun write(writer: JsonWriter, value: GetUserCommentsQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("page")
        // page and pageSize are plain Ints. Zero or negative values are written exactly as given,
        // with no check.
        IntAdapter.toJson(writer, customScalarAdapters, value.page)
        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    }
}
