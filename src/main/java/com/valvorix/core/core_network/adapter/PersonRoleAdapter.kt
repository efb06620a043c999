/*
 * Reads and writes a person's role in the tag person header query as two required fields: a role
 * id parsed by the schema type adapter TagPersonRoleIdAdapter and a nested name object parsed by
 * DefaultValueAdapter23. fromJson starts inside an already opened object and toJson writes id
 * first, then name, into the caller's object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery
import com.valvorix.core.core_network.type.TagPersonRoleID
import com.valvorix.core.core_network.type.adapter.TagPersonRoleIdAdapter

object PersonRoleAdapter : Adapter<GetTagPersonHeaderDataByIdQuery.Role> {
  /**
   * The list positions fix the indices used in the when below, so 0 is id and 1 is name;
   * reordering one means reordering the other.
   */
  private val RESPONSE_NAMES = listOf("id", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagPersonHeaderDataByIdQuery.Role {
    var roleId: TagPersonRoleID? = null
    var name: GetTagPersonHeaderDataByIdQuery.RoleName? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> roleId = TagPersonRoleIdAdapter.fromJson(reader, customScalarAdapters)
        // obj() opens and closes the nested name object around DefaultValueAdapter23, which only
        // reads fields.
        1 -> name = DefaultValueAdapter23.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are mandatory; whichever is absent first in this order, id then name, is the one
    // missingField reports.
    return GetTagPersonHeaderDataByIdQuery.Role(
      id = roleId ?: missingField(reader, "id"),
      name = name ?: missingField(reader, "name")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTagPersonHeaderDataByIdQuery.Role,
  ) {
    writer.name("id")
    TagPersonRoleIdAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    DefaultValueAdapter23.obj().toJson(writer, customScalarAdapters, value.name)
  }
}
