/*
 * Converts EditCommentMutation.EditText, an object with a single required id string, between JSON
 * and its model.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.EditCommentMutation

object IdAdapter9 : Adapter<EditCommentMutation.EditText> {
  private val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EditCommentMutation.EditText {
    var id: String? = null
    // The loop runs until selectName stops matching at the end of the object. If id appears twice,
    // the last value is kept.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so a response without id fails rather than building an EditText.
    if (id == null) missingField(reader, "id")
    
    return EditCommentMutation.EditText(
        id = id
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: EditCommentMutation.EditText) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

  }
}
