/*
 * Writes the variables of the add-reactions mutation as four named JSON values in a fixed order.
 * id is written as a string, reactionType and objectType through their own type adapters, and
 * value as an int. There is no reading counterpart.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.AddReactionsToContentMutation
import com.valvorix.core.core_network.type.adapter.RatingLikesObjectClassAdapter
import com.valvorix.core.core_network.type.adapter.ReactionTypeInputAdapter

object ReactionAdapter {
    /**
     * Writes only name/value pairs, so the caller must already have begun the enclosing JSON
     * object and must end it afterwards.
     */
    fun writeReaction(
        writer: JsonWriter,
        value: AddReactionsToContentMutation,
        customScalarAdapters: CustomScalarAdapters,
        excludeVariable: Boolean
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("reactionType")
        ReactionTypeInputAdapter.toJson(writer, customScalarAdapters, value.reactionType)
        writer.name("objectType")
        RatingLikesObjectClassAdapter.toJson(writer, customScalarAdapters, value.objectType)
        writer.name("value")
        IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
