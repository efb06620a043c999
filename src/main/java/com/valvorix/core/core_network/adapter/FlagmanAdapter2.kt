/*
 * Reads and writes the Content object of SendPushSettingsNewsMutation, whose only field is the
 * required boolean flagman. fromJson scans the object's names, keeps the value found under flagman
 * and lets the reader skip the rest. toJson writes that one pair into the object the caller has
 * opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.SendPushSettingsNewsMutation

public object FlagmanAdapter2 : Adapter<SendPushSettingsNewsMutation.Content>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendPushSettingsNewsMutation.Content {
    var flagman: kotlin.Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> flagman = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If flagman never appeared, missingField throws instead of building Content with a default
    // value.
    return SendPushSettingsNewsMutation.Content(
      flagman = flagman ?: missingField(reader, "flagman")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SendPushSettingsNewsMutation.Content,
  ) {
    writer.name("flagman")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.flagman)
  }

  private val RESPONSE_NAMES: List<String> = listOf("flagman")
}
