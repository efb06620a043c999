/*
 * Converts between a JSON person object and a StatManagerFragment. Four required strings are read
 * directly. The required avatar, optional tag and optional nationality list are handed to their
 * own object adapters. fromJson reads every key first and then checks the five required fields,
 * and toJson writes all seven keys in the order of RESPONSE_NAMES.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** Reads and writes [StatManagerFragment]. */
object UserFragmentAdapter : Adapter<StatManagerFragment> {
  /**
   * The index of each name here is the branch number in fromJson, so adding or moving a name means
   * updating the when.
   */
  private val RESPONSE_NAMES = listOf(
    "id",
    "name",
    "firstName",
    "lastName",
    "avatar",
    "tag",
    "nationality"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StatManagerFragment {
    var id: String? = null
    var name: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var avatar: StatManagerFragment.Avatar? = null
    var tag: StatManagerFragment.Tag? = null
    var nationality: List<StatManagerFragment.Nationality>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
        // Without nullable(), avatar is read as a non-null object. It becomes one of the required
        // fields checked below.
        4 -> avatar = MainFieldAdapter.obj().fromJson(reader, customScalarAdapters)
        // obj(true) asks for the tag object to be buffered before IdentifiedNodeFragmentAdapter
        // reads it, which lets that adapter rewind over it. nullable() accepts a JSON null.
        5 -> tag = IdentifiedNodeFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        6 -> nationality =
            PictureFragmentAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id, name, firstName, lastName and avatar must be present. tag and nationality may stay null.
    if (id == null) {
      missingField(reader, "id")
    }
    if (name == null) {
      missingField(reader, "name")
    }
    if (firstName == null) {
      missingField(reader, "firstName")
    }
    if (lastName == null) {
      missingField(reader, "lastName")
    }
    if (avatar == null) {
      missingField(reader, "avatar")
    }

    return StatManagerFragment(id, name, firstName, lastName, avatar, tag, nationality)
  }

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StatManagerFragment,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("avatar")
    MainFieldAdapter.obj().toJson(writer, customScalarAdapters, value.avatar)
    writer.name("tag")
    // A null tag or nationality is written as an explicit JSON null, so every key always appears
    // in the output.
    IdentifiedNodeFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    writer.name("nationality")
    PictureFragmentAdapter.obj().list().nullable().toJson(writer,
        customScalarAdapters, value.nationality)
  }
}
