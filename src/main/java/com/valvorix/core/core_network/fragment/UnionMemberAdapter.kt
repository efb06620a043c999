/*
 * Converts UserShortDataFragment to and from a JSON object with the members id, name, avatar and
 * hasActiveSubscription. fromJson collects each member by its index in names until selectName
 * stops matching, then requires id and name. avatar and hasActiveSubscription may be absent or
 * null. toJson writes all four keys in a fixed order, with null written explicitly for the
 * optional ones.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UnionMemberAdapter : Adapter<UserShortDataFragment> {
    private val names = listOf("id", "name", "avatar", "hasActiveSubscription")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortDataFragment {
        var _id: String? = null
        var _name: String? = null
        var _avatar: UserShortDataFragment.Avatar? = null
        var _hasActiveSubscription: Boolean? = null
        while (true) {
            // Keys may arrive in any order, because each one is matched by its position in names.
            // If a key repeats, the later value replaces the earlier one.
            when (reader.selectName(names)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _avatar = AvatarAdapter_UserAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> _hasActiveSubscription = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id and name are checked in this order, so when both are missing, only id is reported,
        // because missingField throws. For example, {"id":"7","name":"A"} yields avatar = null and
        // hasActiveSubscription = null.
        if (_id == null) {
            missingField(reader, "id")
        }
        if (_name == null) {
            missingField(reader, "name")
        }
        return UserShortDataFragment(id = _id!!, name = _name!!, avatar = _avatar, hasActiveSubscription = _hasActiveSubscription)
    }



    /**
     * The output always contains all four keys, even for null optional values. This is why an
     * object read without "avatar" is written back with "avatar": null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortDataFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("avatar")
        AvatarAdapter_UserAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
        writer.name("hasActiveSubscription")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasActiveSubscription)
    }


}
