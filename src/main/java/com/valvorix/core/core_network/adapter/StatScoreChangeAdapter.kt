/*
 * Parses a polymorphic score change value whose shape depends on __typename. The typename is read
 * first and then tested against the possible types for statScoreChange. A match leads to a second
 * pass over the same object by ArticleFragmentWrapperAdapter. toJson writes the typename, then the
 * fragment's fields into the same object when they exist.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.valvorix.core.core_network.GetMatchHeaderQuery

object StatScoreChangeAdapter : Adapter<GetMatchHeaderQuery.ScoreChangeValue> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHeaderQuery.ScoreChangeValue {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Unlike the missingField calls elsewhere, a missing typename throws IllegalStateException
    // here, because the type test below cannot run without it.
    if (typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    var onStatScoreChange: GetMatchHeaderQuery.ScoreChangeOnStat? = null
    // The inline fragment is only read when the typename matches
    if (possibleTypes("statScoreChange").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // rewind returns the reader to the start of this object, so the fragment adapter also sees
      // fields the loop above passed over; the reader must be able to rewind, as buffered readers
      // can.
      reader.rewind()
      onStatScoreChange = ArticleFragmentWrapperAdapter.fromJson(reader, customScalarAdapters)
    }

    return GetMatchHeaderQuery.ScoreChangeValue(
      __typename = typename,
      onStatScoreChange = onStatScoreChange,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHeaderQuery.ScoreChangeValue) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    if (value.onStatScoreChange != null) {
      ArticleFragmentWrapperAdapter.toJson(writer, customScalarAdapters, value.onStatScoreChange)
    }
  }
}
