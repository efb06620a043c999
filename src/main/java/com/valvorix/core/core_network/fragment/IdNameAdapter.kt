/*
 * Reads and writes the id and name of a Match.Bookmaker, both required strings. fromJson collects
 * whichever of the two keys appear, then rejects the object if either is absent; toJson writes the
 * two pairs into an object the caller has opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

public object IdNameAdapter : Adapter<Match.Bookmaker> {
  private val responseNames: List<String> = listOf("id", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Match.Bookmaker {
    var id: String? = null
    var name: String? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        0 -> id = StringAdapter.fromJson(reader,
            customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField never returns, so each value is non-null past its check; for {"name":"X"} the
    // error names "id", because id is checked first and only once the whole object has been read.
    val id_ = id
    if (id_ == null) {
      missingField(reader, "id")
    }
    val name_ = name
    if (name_ == null) {
      missingField(reader, "name")
    }

    return Match.Bookmaker(
      id = id_,
      name = name_
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Match.Bookmaker
  ) {
    // Only the field pairs are written, id then name; opening and closing the enclosing object is
    // left to the caller.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
