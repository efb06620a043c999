/*
 * Writes the optional postStatus variable of the current-user-has-posts query, or nothing at all
 * when it is absent.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.GetCurrentUserHasPostsQuery
import com.valvorix.core.core_network.type.DocumentStatus
import com.valvorix.core.core_network.type.adapter.DocumentStatusAdapter

object GetCurrentUserHasPostsQuery_VariablesAdapter {
    fun toJson(writer: JsonWriter, value: GetCurrentUserHasPostsQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The local val lets the is-check smart-cast postStatus to Optional.Present on the
        // following lines.
        val postStatus = value.postStatus
        if (postStatus is Optional.Present) {
            writer.name("postStatus")
            // The value is cast to a nullable DocumentStatus and wrapped again in Optional.Present
            // to match the adapter chain. A present null is written as JSON null.
            DocumentStatusAdapter.nullable().present().toJson(writer, customScalarAdapters, Optional.Present(postStatus.value as DocumentStatus?))
        }
    }
}
