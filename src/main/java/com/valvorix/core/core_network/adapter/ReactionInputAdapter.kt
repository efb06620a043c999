/*
 * Writes the variables of ReactionMutation as an input object with three keys, objectId,
 * objectClass and reactionType, each written with no presence check.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.ReactionMutation
import com.valvorix.core.core_network.type.adapter.RatingLikesObjectClassAdapter
import com.valvorix.core.core_network.type.adapter.ReactionTypeInputAdapter

object ReactionInputAdapter {
  fun write(
    writer: JsonWriter,
    value: ReactionMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("objectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
    writer.name("objectClass")
    // objectClass and reactionType are not plain strings here; each goes through its own type
    // adapter from the type.adapter package.
    RatingLikesObjectClassAdapter.toJson(writer, customScalarAdapters, value.objectClass)
    writer.name("reactionType")
    ReactionTypeInputAdapter.toJson(writer, customScalarAdapters, value.reactionType)
  }
}
