/*
 * Converts TagWithExtraQuery.IdTitleExtra to and from a JSON object with three required fields: a
 * string id, a title object and an extra object. DefaultValueAdapter12 handles title and
 * TagPersonTypenameAdapter handles extra, and toJson writes the fields in the same order as
 * RESPONSE_NAMES.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.TagWithExtraQuery

  internal object IdTitleExtraAdapter : Adapter<TagWithExtraQuery.IdTitleExtra> {
    private val RESPONSE_NAMES = listOf(
        "id",
        "title",
        "extra"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagWithExtraQuery.IdTitleExtra {
      var id: String? = null
      var title: TagWithExtraQuery.Title? = null
      var extra: TagWithExtraQuery.AsPerson? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Plain obj() is used here, so DefaultValueAdapter12 reads the title object in one pass.
          1 -> title = DefaultValueAdapter12.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the extra object so that TagPersonTypenameAdapter can rewind over
          // it; the same buffered form is used again in toJson.
          2 -> extra = TagPersonTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All three fields are required: if id, title or extra is absent, missingField throws with
      // the name of that field.
      return TagWithExtraQuery.IdTitleExtra(
        id = id ?: missingField(reader, "id"),
        title = title ?: missingField(reader, "title"),
        extra = extra ?: missingField(reader, "extra")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagWithExtraQuery.IdTitleExtra) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      DefaultValueAdapter12.obj().toJson(writer, customScalarAdapters, value.title)

      writer.name("extra")
      TagPersonTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)
    }
  }
