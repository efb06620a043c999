/*
 * Converts StatPlayerFragment between JSON and Kotlin: four required strings, a required avatar
 * object and an optional tag object. fromJson reads keys in whatever order they come, enforces the
 * required ones and builds the fragment. toJson writes all six keys in list order, including tag
 * when it is null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PlayerExtras : Adapter<StatPlayerFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StatPlayerFragment {
    var _id: kotlin.String? = null
    var _name: kotlin.String? = null
    var _firstName: kotlin.String? = null
    var _lastName: kotlin.String? = null
    var _avatar: com.valvorix.core.core_network.fragment.StatPlayerFragment.Avatar? = null
    var _tag: com.valvorix.core.core_network.fragment.StatPlayerFragment.Tag? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _firstName = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _lastName = StringAdapter.fromJson(reader, customScalarAdapters)
        // avatar goes through a plain obj() with no nullable(), unlike tag on the next line, which
        // matches the missingField check that makes avatar required.
        4 -> _avatar = MainFragmentAdapter2.obj().fromJson(reader, customScalarAdapters)
        // tag is buffered with obj(true) so TagWithTitleAdapter can rewind over it, and nullable()
        // accepts JSON null. tag is also the only field with no missingField check, so an absent
        // key leaves it null.
        5 -> _tag = TagWithTitleAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The first absent required key throws, checked in the order id, name, firstName, lastName,
    // avatar. For example, a player without firstName and avatar fails on "firstName".
    if (_id == null) missingField(reader, "id")
    if (_name == null) missingField(reader, "name")
    if (_firstName == null) missingField(reader, "firstName")
    if (_lastName == null) missingField(reader, "lastName")
    if (_avatar == null) missingField(reader, "avatar")

      return com.valvorix.core.core_network.fragment.StatPlayerFragment(
      id = _id,
      name = _name,
      firstName = _firstName,
      lastName = _lastName,
      avatar = _avatar,
      tag = _tag
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.valvorix.core.core_network.fragment.StatPlayerFragment) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("avatar")
    MainFragmentAdapter2.obj().toJson(writer, customScalarAdapters, value.avatar)
    writer.name("tag")
    TagWithTitleAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
  }

  private val RESPONSE_NAMES: List<String> = listOf("id", "name", "firstName",
      "lastName", "avatar", "tag")
}
