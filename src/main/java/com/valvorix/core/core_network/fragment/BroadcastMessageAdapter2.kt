/*
 * Converts a broadcast message between its JSON object form and BroadcastMessageFragment. Enum
 * fields go through their type adapters and the picture goes through UrlMetaAdapter. fromJson
 * collects the fields in whatever order they arrive, then rejects the object if a required one
 * never appeared. toJson writes all seven fields back in a fixed order. Neither method opens or
 * closes the enclosing JSON object, so the caller must already have begun it.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.type.BroadcastMessageIconType
import com.valvorix.core.core_network.type.BroadcastMessageMatchStatus
import com.valvorix.core.core_network.type.adapter.BroadcastMessageIconTypeAdapter
import com.valvorix.core.core_network.type.adapter.BroadcastMessageMatchStatusAdapter

object BroadcastMessageAdapter2 : Adapter<BroadcastMessageFragment> {
        /**
         * selectName returns a position in this list, so the order here must match the branch
         * numbers 0 to 6 in fromJson; reordering the list without the branches would put values
         * into the wrong fields.
         */
        private val FIELD_NAMES = listOf("id", "iconType", "matchStatus", "minute", "picture", "text", "title")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BroadcastMessageFragment {
          var id: String? = null
          var iconType: BroadcastMessageIconType? = null
          var matchStatus: BroadcastMessageMatchStatus? = null
          var minute: String? = null
          var picture: ImageFragment.Picture? = null
          var text: String? = null
          var title: String? = null

          // Each recognised name fills its slot and the loop asks for the next one. Any other
          // result from selectName ends the loop and leaves unseen fields null. A name seen twice
          // simply overwrites the earlier value.
          while (true) {
            when (reader.selectName(FIELD_NAMES)) {
              0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> iconType = BroadcastMessageIconTypeAdapter.fromJson(reader, customScalarAdapters)
              2 -> matchStatus = BroadcastMessageMatchStatusAdapter.fromJson(reader, customScalarAdapters)
              3 -> minute = StringAdapter.fromJson(reader, customScalarAdapters)
              // The picture is a nested object read through obj(). nullable() turns a JSON null
              // into a null picture instead of an error.
              4 -> picture = UrlMetaAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
              5 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
              6 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // missingField throws, so parsing stops at the first absent required field. Past these
          // checks, the values are known non-null for the constructor. picture and title are not
          // checked and may stay null.
          if (id == null) {
            missingField(reader, "id")
          }

          if (iconType == null) {
            missingField(reader, "iconType")
          }

          if (matchStatus == null) {
            missingField(reader, "matchStatus")
          }

          if (minute == null) {
            missingField(reader, "minute")
          }

          if (text == null) {
            missingField(reader, "text")
          }

          return BroadcastMessageFragment(
              id = id,
              iconType = iconType,
              matchStatus = matchStatus,
              minute = minute,
              picture = picture,
              text = text,
              title = title
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BroadcastMessageFragment) {
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("iconType")
          BroadcastMessageIconTypeAdapter.toJson(writer, customScalarAdapters, value.iconType)
          writer.name("matchStatus")
          BroadcastMessageMatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
          writer.name("minute")
          StringAdapter.toJson(writer, customScalarAdapters, value.minute)
          writer.name("picture")
          UrlMetaAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.picture)
          writer.name("text")
          StringAdapter.toJson(writer, customScalarAdapters, value.text)
          writer.name("title")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        }
      }
