/*
 * Converts a match team tag object between JSON and MatchTeamDetailFragment.Tag. Reading is two
 * passes over one object: a scan for __typename and id, then a rewind so EntityFragmentAdapter
 * reads the embedded fragment from that same object. Writing emits both keys and then lets
 * EntityFragmentAdapter add its fields to the same object, so the JSON stays flat.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object MatchPlayerTagAdapter: Adapter<MatchTeamDetailFragment.Tag> {
      private val TYPENAME_AND_ID_KEYS = listOf("__typename", "id")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          MatchTeamDetailFragment.Tag {
        var typename: String? = null
        var id: String? = null
        while (true) {
          // Loops until selectName returns something other than a listed index; if a key appears
          // twice, the later value replaces the earlier one.
          when (reader.selectName(TYPENAME_AND_ID_KEYS)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // The nested fragment reads its fields from the start of the same object
        reader.rewind()
        val tagPersonInfoFragment = EntityFragmentAdapter.fromJson(reader, customScalarAdapters)

        // If __typename or id never appeared, missingField throws, so a Tag is never built with
        // null keys; this check runs only after the fragment has been parsed.
        return MatchTeamDetailFragment.Tag(
        __typename = typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        tagPersonInfoFragment = tagPersonInfoFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamDetailFragment.Tag
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        EntityFragmentAdapter.toJson(writer, customScalarAdapters, value.tagPersonInfoFragment)
      }
    }
