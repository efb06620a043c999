/*
 * Reads and writes PlayerInfoFragment.Player as JSON. fromJson scans the object's fields once and
 * stores each one in a nullable local, chosen by its index in RESPONSE_NAMES. It then builds
 * Player and fails through missingField on any required field that is absent. toJson writes the
 * same seven names in the same order. It hands nested objects to NationalityAdapter, to the avatar
 * adapter imported under the AvatarAdapter alias, and to MatchPlayerTagAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.fragment.MainImageAdapter as AvatarAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.fragment.PlayerInfoFragment.Avatar
import com.valvorix.core.core_network.fragment.PlayerInfoFragment.Nationality
import com.valvorix.core.core_network.fragment.PlayerInfoFragment.Player
import com.valvorix.core.core_network.fragment.PlayerInfoFragment.Tag

  public object PlayerInfoAdapter : Adapter<Player> {
    /**
     * Each name's position is the index that the when branches below match on, so reordering this
     * list needs matching changes there; for example, "name" is index 5.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
     "id", "nationality", "avatar", "firstName", "lastName", "name", "tag"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Player {
      var id: String? = null
      var nationality: List<Nationality>? = null
      var avatar: Avatar? = null
      var firstName: String? = null
      var lastName: String? = null
      var name: String? = null
      var tag: Tag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nationality is either null or a list of objects; a JSON null leaves it null.
          1 -> nationality = NationalityAdapter.obj()
              .list().nullable().fromJson(reader, customScalarAdapters)
          // avatar is read without nullable, so it must be a JSON object.
          2 -> avatar = AvatarAdapter.obj()
              .fromJson(reader, customScalarAdapters)
          3 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the tag object, so adapters inside it can rewind and reread it.
          6 -> tag = MatchPlayerTagAdapter.obj(true)
              .nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only nationality and tag may end up null; id, avatar, firstName, lastName and name throw
      // via missingField when absent.
      return Player(
          id = id ?: missingField(reader, "id"),
          nationality = nationality,
          avatar = avatar ?: missingField(reader, "avatar"),
          firstName = firstName ?: missingField(reader, "firstName"),
          lastName = lastName ?: missingField(reader, "lastName"),
          name = name ?: missingField(reader, "name"),
          tag = tag
      )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Player,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("nationality")
      NationalityAdapter.obj()
          .list().nullable().toJson(writer, customScalarAdapters, value.nationality)
      writer.name("avatar")
      AvatarAdapter.obj()
          .toJson(writer, customScalarAdapters, value.avatar)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("tag")
      // tag is written through nullable, so a null tag becomes a JSON null.
      MatchPlayerTagAdapter.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.tag)
    }
  }
