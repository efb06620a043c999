/*
 * Reads a BettingFactoidsFragment.Logo whose concrete shape depends on __typename. The code first
 * scans the object for __typename and then checks it against two single-type conditions. On a
 * match it rewinds the reader and re-reads the whole object with the matching sub-adapter. A
 * typename that matches neither condition still yields a Logo, just with both inline parts null.
 * Writing mirrors this by emitting __typename and then the fields of whichever part is present.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object StatFactoidLogosAdapter : Adapter<BettingFactoidsFragment.Logo> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BettingFactoidsFragment.Logo {
    var __typename: String? = null
    // The loop skips every field except __typename and runs to the end of the object. That is why
    // the reader must be rewound before a sub-adapter can see the other fields.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing __typename fails here with IllegalStateException, before any type condition is
    // checked.
    check(__typename != null) {
      "__typename was not found"
    }

    var onStatOneFactoidLogo: BettingFactoidsFragment.OneFactoidLogo? = null
    // Each condition names one type, so for a given __typename at most one of the two branches
    // runs. For example, "statDoubleFactoidLogo" fails this check, passes the next one and is read
    // by SourcePairAdapter.
    if (possibleTypes("statOneFactoidLogo").evaluate(
        customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Rewinding returns the reader to the start of the current object, so SourceAdapter reads it
      // from its first field.
      reader.rewind()
      onStatOneFactoidLogo = SourceAdapter.fromJson(reader, customScalarAdapters)
    }

    var onStatDoubleFactoidLogo: BettingFactoidsFragment.OnStatDoubleFactoidLogo? = null
    if (possibleTypes("statDoubleFactoidLogo").evaluate(
        customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onStatDoubleFactoidLogo = SourcePairAdapter.fromJson(reader, customScalarAdapters)
    }

    return BettingFactoidsFragment.Logo(
      __typename = __typename,
      onStatOneFactoidLogo = onStatOneFactoidLogo,
      onStatDoubleFactoidLogo = onStatDoubleFactoidLogo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BettingFactoidsFragment.Logo,
  ) {
    write(writer, customScalarAdapters, value)
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BettingFactoidsFragment.Logo,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The inline part's fields go into the same JSON object as __typename without a separate key;
    // a null part writes nothing.
    if (value.onStatOneFactoidLogo != null) {
      SourceAdapter.toJson(writer, customScalarAdapters, value.onStatOneFactoidLogo)
    }

    if (value.onStatDoubleFactoidLogo != null) {
      SourcePairAdapter.toJson(writer, customScalarAdapters, value.onStatDoubleFactoidLogo)
    }
  }
}
