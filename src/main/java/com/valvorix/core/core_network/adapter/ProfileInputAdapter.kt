/*
 * Writes the variables of SendPushSettingsSocialMutation as an input object: an optional language,
 * then token, flagman, sports, tags and socialNotifications. The sports and tags fields go through
 * list(), which emits a JSON array with each element written by the wrapped adapter.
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
import com.valvorix.core.core_network.SendPushSettingsSocialMutation
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SportIDAdapter

object ProfileInputAdapter {
  fun write(
    writer: JsonWriter,
    value: SendPushSettingsSocialMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // language is only sent when it was set
    if(value.language is Optional.Present) {
      writer.name("language")
      // A Present value is unwrapped before writing, so Present(null) becomes JSON null; an Absent
      // value skips this key, and the remaining keys still follow.
      LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
    }
    // The keys from here on are written unconditionally, so the caller must already have an object
    // open on writer.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("flagman")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.flagman)
    writer.name("sports")
    SportIDAdapter.list().toJson(writer, customScalarAdapters, value.sports)
    writer.name("tags")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.tags)
    writer.name("socialNotifications")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.socialNotifications)
  }
}
