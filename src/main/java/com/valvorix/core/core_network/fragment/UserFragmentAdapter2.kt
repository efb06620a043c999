/*
 * Converts a user profile JSON object to and from UserProfileFragment. fromJson fills ten locals
 * from whichever keys are present, then requires id, name, rating and roles. The other six stay
 * null when their key is absent or null. toJson writes all ten keys in list order, so null fields
 * appear in the output as explicit nulls.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UserFragmentAdapter2 : Adapter<UserProfileFragment> {
  /**
   * Each name's position here is the branch number in fromJson's when, so adding a field means
   * adding both a name and a matching branch.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "name", "createTime", "daysRegistered",
      "bio", "location", "rating", "avatar", "roles", "hasActiveSubscription")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileFragment {
    var id: String? = null
    var name: String? = null
    var createTime: String? = null
    var daysRegistered: Int? = null
    var bio: String? = null
    var location: UserProfileFragment.Location? = null
    var rating: UserProfileFragment.Rating? = null
    var avatar: UserProfileFragment.Avatar? = null
    var roles: List<RoleField.Item>? = null
    var hasActiveSubscription: Boolean? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> createTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> daysRegistered = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // location and avatar are wrapped in nullable(), so a JSON null gives a null field; rating
        // and roles have no such wrapper.
        5 -> location = LocationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        6 -> rating = PositionRatingAdapter.obj().fromJson(reader, customScalarAdapters)
        7 -> avatar = UrlAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        // Reads a JSON array and parses each element with RoleFieldAdapter; an empty array gives
        // an empty list, which is not null and so passes the roles check below.
        8 -> roles = RoleFieldAdapter.obj().list().fromJson(reader, customScalarAdapters)
        9 -> hasActiveSubscription = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only these four fields are required; for example,
    // {"id":"u1","name":"A","rating":{…},"roles":[]} gives a profile with an empty roles list and
    // createTime, daysRegistered, bio, location, avatar and hasActiveSubscription all null.
    if (id == null) missingField(reader, "id")
    if (name == null) missingField(reader, "name")
    if (rating == null) missingField(reader, "rating")
    if (roles == null) missingField(reader, "roles")
    return UserProfileFragment(
      id = id,
      name = name,
      createTime = createTime,
      daysRegistered = daysRegistered,
      bio = bio,
      location = location,
      rating = rating,
      avatar = avatar,
      roles = roles,
      hasActiveSubscription = hasActiveSubscription
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserProfileFragment
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    // createTime and the other nullable fields are written even when null, so a profile read from
    // JSON that lacked these keys is written back with the keys present and set to null.
    writer.name("createTime")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.createTime)
    writer.name("daysRegistered")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysRegistered)
    writer.name("bio")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bio)
    writer.name("location")
    LocationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.location)
    writer.name("rating")
    PositionRatingAdapter.obj().toJson(writer, customScalarAdapters, value.rating)
    writer.name("avatar")
    UrlAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    writer.name("roles")
    RoleFieldAdapter.obj().list().toJson(writer, customScalarAdapters, value.roles)
    writer.name("hasActiveSubscription")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasActiveSubscription)
  }
}
