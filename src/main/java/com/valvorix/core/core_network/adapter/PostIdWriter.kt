/*
 * Writes the postId variable of DeleteUserOwnPostMutation as a JSON name followed by its string
 * value.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.DeleteUserOwnPostMutation

object PostIdWriter {
    /**
     * Emits a bare name/value pair, so the caller must already have opened the enclosing JSON
     * object.
     */
    fun writePostId(writer: JsonWriter, value: DeleteUserOwnPostMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("postId")
        StringAdapter.toJson(writer, customScalarAdapters, value.postId)
    }
}
