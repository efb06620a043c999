/*
 * Parses a substitution event object into OnStatSubstitution. It reads __typename first and then
 * hands the whole object to SubstitutionFragmentAdapter. The model field is named typename, while
 * the JSON key stays __typename. toJson maps the field back to that key before writing the
 * fragment's fields alongside it.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenamedStatAdapter : Adapter<MatchContentDataFragment.OnStatSubstitution> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchContentDataFragment.OnStatSubstitution {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding to the object's start lets the fragment adapter reread every field. __typename is
    // still required afterwards, and if it is absent missingField throws.
    reader.rewind()
    val substitutionFragment =
        SubstitutionFragmentAdapter.fromJson(reader, customScalarAdapters)

    return MatchContentDataFragment.OnStatSubstitution(
        typename = typename ?: missingField(reader, "__typename"),
        substitutionFragment = substitutionFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchContentDataFragment.OnStatSubstitution,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    SubstitutionFragmentAdapter.toJson(writer, customScalarAdapters,
        value.substitutionFragment)
  }
}
