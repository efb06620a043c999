/*
 * Writes the three variables of GetUserCommentsQuery as named JSON entries in fixed order: userId
 * as a string, then page and pageSize as non-null integers.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetUserCommentsQuery

object UserPageInputAdapter {
    fun write(
        writer: JsonWriter,
        value: GetUserCommentsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("page")
        // Values go out as held, so page 2 with pageSize 20 writes "page": 2 and then "pageSize":
        // 20.
        IntAdapter.toJson(writer, customScalarAdapters, value.page)
        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    }
}
