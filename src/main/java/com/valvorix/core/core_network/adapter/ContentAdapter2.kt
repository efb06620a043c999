/*
 * Converts SendPushSettingsNewsMutation.SetSettings to and from JSON; the type holds one required
 * content object. fromJson scans the fields of the current object and passes the content value to
 * FlagmanAdapter2 wrapped by obj(). If content never appears, it fails through missingField.
 * toJson writes the same field name and then delegates the value to that adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.SendPushSettingsNewsMutation

object ContentAdapter2 : Adapter<SendPushSettingsNewsMutation.SetSettings> {
    /**
     * selectName returns the position of a matched name in this list, so index 0 selects the
     * content branch below.
     */
    private val RESPONSE_NAMES = listOf("content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendPushSettingsNewsMutation.SetSettings {
      var _content: SendPushSettingsNewsMutation.Content? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _content = FlagmanAdapter2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendPushSettingsNewsMutation.SetSettings(
        content = _content ?: missingField(reader, "content")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendPushSettingsNewsMutation.SetSettings) {
      writer.name("content")
      FlagmanAdapter2.obj().toJson(writer, customScalarAdapters, value.content)
    }
  }
