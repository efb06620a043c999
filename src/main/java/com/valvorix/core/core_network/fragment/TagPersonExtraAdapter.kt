/*
 * Reads and writes TagPlayerRecommendationInfoFragment.Extra, which always carries __typename and
 * sometimes an inline OnTagPersonExtra part. Parsing takes two passes over one object. The first
 * pass finds __typename, and the second, after a rewind, reads the full object with
 * CitizenshipAdapter. A typename other than TagPersonExtra leaves onTagPersonExtra null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

/**
 * Adapter for TagPlayerRecommendationInfoFragment.Extra: reads __typename first, then parses the Citizenship fields from the
 * same object only when the type condition holds.
 */
object TagPersonExtraAdapter : Adapter<TagPlayerRecommendationInfoFragment.Extra> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPlayerRecommendationInfoFragment.Extra {
    var __typename: String? = null
    var onTagPersonExtra: TagPlayerRecommendationInfoFragment.OnTagPersonExtra? = null
    // All fields other than __typename are skipped, and the loop ends when selectName returns -1
    // at the close of the object.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Fails with IllegalStateException when the object has no __typename, because the type
    // condition below needs it.
    check(__typename != null) {
      "__typename was not found"
    }

    // The condition is true only when __typename equals TagPersonExtra, taking the adapters'
    // variables and deferred-fragment identifiers into account.
    if (possibleTypes("TagPersonExtra").evaluate(
        customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Without this rewind, CitizenshipAdapter would start at the end of the object that the loop
      // has already consumed.
      reader.rewind()
      onTagPersonExtra = CitizenshipAdapter.fromJson(reader, customScalarAdapters)
    }

    return TagPlayerRecommendationInfoFragment.Extra(
      __typename = __typename,
      onTagPersonExtra = onTagPersonExtra
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagPlayerRecommendationInfoFragment.Extra,
  ) {
    write(writer, customScalarAdapters, value)
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagPlayerRecommendationInfoFragment.Extra,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The inline part adds its fields to the same object after __typename; when it is null, only
    // __typename is written.
    if (value.onTagPersonExtra != null) {
      CitizenshipAdapter.toJson(writer, customScalarAdapters, value.onTagPersonExtra)
    }
  }
}
