/*
 * Top-level Data adapter for DeleteUserPostMutation. It maps the optional postMutations object
 * through DeleteAdapter4.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.DeleteUserPostMutation

public object PostMutationsAdapter2 : Adapter<DeleteUserPostMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("postMutations")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteUserPostMutation.Data {
    var postMutations: DeleteUserPostMutation.PostMutations? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() passes a JSON null through as Kotlin null, so only a non-null object reaches
        // DeleteAdapter4.
        0 -> postMutations = DeleteAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no missingField check here: both {"postMutations": null} and {} give a Data whose
    // postMutations is null.
    return DeleteUserPostMutation.Data(
      postMutations = postMutations
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteUserPostMutation.Data,
  ) {
    writer.name("postMutations")
    // A null value is written as an explicit JSON null under the key rather than left out.
    DeleteAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.postMutations)
  }
}
