/*
 * Does the same {"main": string} mapping for LogoDataFragment.Logo: a required string is read with
 * selectName and written back as a single pair.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

public object MainSrcDataAdapter : Adapter<LogoDataFragment.Logo> {
  private val responseNames: List<String> = listOf("main")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoDataFragment.Logo {
    var main: String? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        0 -> main = StringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A missing "main" surfaces only after the loop ends, through missingField, which never
    // returns; this makes main_ non-null in the constructor call.
    val main_ = main
    if (main_ == null) {
      missingField(reader, "main")
    }

    return LogoDataFragment.Logo(
      main = main_
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LogoDataFragment.Logo
  ) {
    // No beginObject or endObject here, so this must run inside an object the caller has opened.
    writer.name("main")
    StringAdapter.toJson(writer, customScalarAdapters, value.main)
  }
}
