/*
 * Converts the top-level Data of DeleteUserOwnPostMutation to and from JSON. Its one field,
 * postMutations, is an object handled by DeleteAdapter3. That adapter is wrapped as obj() for the
 * braces and as nullable(), so a JSON null is read as null and a null value is written as a JSON
 * null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.DeleteUserOwnPostMutation

public object PostMutationsAdapter : Adapter<DeleteUserOwnPostMutation.Data> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteUserOwnPostMutation.Data {
    var postMutations: DeleteUserOwnPostMutation.PostMutations? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> postMutations =
            DeleteAdapter3.obj().nullable().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // No missingField check is made here, so a missing postMutations key and an explicit null both
    // give a Data whose postMutations is null.
    return DeleteUserOwnPostMutation.Data(
      postMutations = postMutations
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteUserOwnPostMutation.Data,
  ) {
    writer.name("postMutations")
    DeleteAdapter3.obj().nullable().toJson(writer, customScalarAdapters,
        value.postMutations)
  }

  private val RESPONSE_NAMES: List<String> = listOf("postMutations")
}
