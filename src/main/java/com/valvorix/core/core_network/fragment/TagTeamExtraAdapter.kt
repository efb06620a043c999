/*
 * Parses and writes TagTeamInfoFragment.TagTeamExtra. The __typename string is always present, and
 * the optional inline OnTagTeamExtra part is filled only for the TagTeamExtra type. The read loop
 * and the rewind both work on the same object, so __typename has to be found before
 * InterfaceTitleAdapter2 runs. Writing produces one flat object holding __typename and any inline
 * fields.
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
 * Adapter for TagTeamInfoFragment.TagTeamExtra: reads __typename, then on a matching type condition re-reads the same
 * object with InterfaceTitleAdapter2.
 */
object TagTeamExtraAdapter : Adapter<TagTeamInfoFragment.TagTeamExtra> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTeamInfoFragment.TagTeamExtra {
    var __typename: String? = null
    var onTagTeamExtra: TagTeamInfoFragment.OnTagTeamExtra? = null
    // Only __typename is taken from this pass. Other names are skipped until selectName returns
    // -1.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing __typename throws IllegalStateException here, and onTagTeamExtra is never
    // attempted.
    check(__typename != null) {
      "__typename was not found"
    }

    // With __typename "TagTeamExtra" this is true and the inline part is read. Any other value
    // skips it and leaves onTagTeamExtra null.
    if (possibleTypes("TagTeamExtra").evaluate(
        customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The rewind lets InterfaceTitleAdapter2 read the object's fields from the beginning,
      // including those the loop skipped.
      reader.rewind()
      onTagTeamExtra = InterfaceTitleAdapter2.fromJson(reader, customScalarAdapters)
    }

    return TagTeamInfoFragment.TagTeamExtra(
      __typename = __typename,
      onTagTeamExtra = onTagTeamExtra
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagTeamInfoFragment.TagTeamExtra,
  ) {
    write(writer, customScalarAdapters, value)
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagTeamInfoFragment.TagTeamExtra,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The inline part's fields are merged into the current object, with no key of their own.
    if (value.onTagTeamExtra != null) {
      InterfaceTitleAdapter2.toJson(writer, customScalarAdapters, value.onTagTeamExtra)
    }
  }
}
