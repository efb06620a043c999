/*
 * Writes the optional postStatus variable of GetCurrentUserHasPostsQuery into an already opened
 * object. When the value was never set, the key is left out entirely.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.GetCurrentUserHasPostsQuery
import com.valvorix.core.core_network.type.adapter.DocumentStatusAdapter

object TeamFragmentAdapter {
    fun writePostStatus(writer: JsonWriter, value: GetCurrentUserHasPostsQuery, customScalarAdapters: CustomScalarAdapters, toplevel: Boolean) {
        // Only a value that was explicitly set is written
        if (value.postStatus is Optional.Present) {
            writer.name("postStatus")
            // present() unwraps the Present value and nullable() lets it be null, so Present(null)
            // is written as "postStatus": null.
            DocumentStatusAdapter.nullable().present().toJson(writer, customScalarAdapters, value.postStatus)
        }
    }
}
