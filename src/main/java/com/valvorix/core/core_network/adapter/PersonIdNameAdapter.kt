/*
 * Maps GetTagPersonHeaderDataByIdQuery.Amplua, an id of type TagPersonAmpluaID plus a nested name
 * object, in both directions. The id goes through TagPersonAmpluaIdAdapter and the name object
 * through DefaultValueHolderAdapter3 wrapped by obj(). Both fields are required on read, and
 * writing emits id then name.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery
import com.valvorix.core.core_network.type.TagPersonAmpluaID
import com.valvorix.core.core_network.type.adapter.TagPersonAmpluaIdAdapter

object PersonIdNameAdapter : Adapter<GetTagPersonHeaderDataByIdQuery.Amplua> {
  private val fieldNames = listOf(
    "id",
    "name",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagPersonHeaderDataByIdQuery.Amplua {
    var ampluaId: TagPersonAmpluaID? = null
    var name: GetTagPersonHeaderDataByIdQuery.AmpluaName? = null

    while (true) {
      // Index 0 is id and index 1 is name, matching the order of fieldNames; any other result
      // stops the loop.
      when (reader.selectName(PersonIdNameAdapter.fieldNames)) {
        0 -> ampluaId = TagPersonAmpluaIdAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = DefaultValueHolderAdapter3.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If either key never appeared, its local stays null and missingField raises an error naming
    // that field instead of building an Amplua with a hole in it.
    return GetTagPersonHeaderDataByIdQuery.Amplua(
      id = ampluaId ?: missingField(reader, "id"),
      name = name ?: missingField(reader, "name")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagPersonHeaderDataByIdQuery.Amplua) {
    writer.name("id")
    TagPersonAmpluaIdAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    DefaultValueHolderAdapter3.obj().toJson(writer, customScalarAdapters, value.name)
  }
}
