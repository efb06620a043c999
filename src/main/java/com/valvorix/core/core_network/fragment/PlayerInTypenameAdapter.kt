/*
 * Converts SubstitutionFragment.PlayerIn between JSON and objects in two passes over one object.
 * fromJson first collects the type name, then hands the rewound reader to PersonFragmentAdapter3
 * to build statPlayerFragment. toJson writes __typename and then lets that adapter add its own
 * keys to the object the caller has already opened, so both halves share one JSON object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.missingField

/** Reads and writes [SubstitutionFragment.PlayerIn]. */
object PlayerInTypenameAdapter : Adapter<
    SubstitutionFragment.PlayerIn
    > {
  // Only __typename is selected here. Every other key of the object is left for the fragment
  // adapter that runs after rewind.
  private val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubstitutionFragment.PlayerIn {
    var __typename: String? = null
    // Key 0 is __typename, and any other selectName result ends the scan.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment fields are read from the same object again
    reader.rewind()
    val statPlayerFragment = PersonFragmentAdapter3.fromJson(reader, customScalarAdapters)

    // This check runs only after the fragment read, so a fragment error is raised before a missing
    // __typename. Because missingField throws, __typename can be passed below as non-null.
    if (__typename == null) {
      missingField(reader, "__typename")
    }

    return SubstitutionFragment.PlayerIn(
        __typename = __typename,
        statPlayerFragment = statPlayerFragment
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubstitutionFragment.PlayerIn,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PersonFragmentAdapter3.toJson(writer, customScalarAdapters, value.statPlayerFragment)
  }
}
