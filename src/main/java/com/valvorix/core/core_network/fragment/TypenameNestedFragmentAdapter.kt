/*
 * Converts a localized structured-body default value between JSON and
 * LocalizedSBFragment.DefaultValue. fromJson scans for __typename, rewinds, and lets
 * TypeValueAdapter read the embedded structured body fragment from that same object. toJson writes
 * __typename and then has TypeValueAdapter append the fragment's fields to the same object,
 * keeping the JSON flat.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenameNestedFragmentAdapter: Adapter<LocalizedSBFragment.DefaultValue> {
      private val TYPENAME_KEYS = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedSBFragment.DefaultValue {
        var typename: String? = null
        while (true) {
          when (reader.selectName(TYPENAME_KEYS)) {
            // Only __typename is collected; any selectName result other than 0 ends the scan.
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // The nested fragment reads its fields from the start of the same object
        reader.rewind()
        val structuredBodyFragment = TypeValueAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename makes missingField throw, even though the fragment was parsed
        // successfully just above.
        return LocalizedSBFragment.DefaultValue(
        __typename = typename ?: missingField(reader, "__typename"),
        structuredBodyFragment = structuredBodyFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LocalizedSBFragment.DefaultValue
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment's fields go straight into the current object with no wrapping key,
        // mirroring how fromJson read them from that same object.
        TypeValueAdapter.toJson(writer, customScalarAdapters, value.structuredBodyFragment)
      }
    }
