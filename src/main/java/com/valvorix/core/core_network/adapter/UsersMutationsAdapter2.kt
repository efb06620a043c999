/*
 * Converts PermanentlyBanUserMutation data between JSON and Kotlin, and its only field is
 * usersMutations. The nested object goes through BanAdapter, wrapped by obj() for the object's
 * braces and by nullable() so that JSON null and Kotlin null map onto each other.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.PermanentlyBanUserMutation

object UsersMutationsAdapter2 : Adapter<PermanentlyBanUserMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("usersMutations")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PermanentlyBanUserMutation.Data {
    // No missingField check follows, so a missing usersMutations key and an explicit null both
    // give a Data whose usersMutations is null.
    var _usersMutations: PermanentlyBanUserMutation.UsersMutations? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _usersMutations =
            BanAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PermanentlyBanUserMutation.Data(
      usersMutations = _usersMutations
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PermanentlyBanUserMutation.Data,
  ) {
    writer.name("usersMutations")
    BanAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.usersMutations)
  }
}
