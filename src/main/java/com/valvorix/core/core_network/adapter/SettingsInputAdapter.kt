/*
 * Writes the variables of SendPushSettingsNewsMutation as JSON name/value pairs into an object the
 * caller has opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.SendPushSettingsNewsMutation
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SportIDAdapter

public object SettingsInputAdapter {
  public fun writeSettings(
    writer: JsonWriter,
    `value`: SendPushSettingsNewsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // language is left out entirely when it is Absent. When it is Present, present() unwraps it
    // before LanguageAdapter runs, and a Present(null) comes out as JSON null through nullable().
    if (value.language is Optional.Present) {
      writer.name("language")
      LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.language)
    }


    // token, flagman, sports and tags are written on every call, in this order.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    writer.name("flagman")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.flagman)

    writer.name("sports")
    // list() writes a JSON array and applies SportIDAdapter to each element.
    SportIDAdapter.list().toJson(writer, customScalarAdapters, value.sports)


    writer.name("tags")
    StringAdapter.list().toJson(writer,
        customScalarAdapters, value.tags)
  }
}
