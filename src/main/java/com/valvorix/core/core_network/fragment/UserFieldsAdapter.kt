/*
 * Converts MatchWidgetTeamDetailFragment.Player to and from an object of six keys: four required
 * strings, a required avatar object and an optional tag. The two nested objects go through
 * LogoAdapter2 and IdentifiedAdapter, wrapped by obj(). toJson writes the keys in the order NAMES
 * lists them.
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

internal object UserFieldsAdapter : Adapter<MatchWidgetTeamDetailFragment.Player> {

    private val NAMES: List<String> = listOf<String>("id", "avatar", "firstName", "lastName", "name", "tag")

    @Throws(exceptionClasses = [java.io.IOException::class])
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchWidgetTeamDetailFragment.Player {
        var id: String? = null
        var avatar: LogoFragment.Logo? = null
        var firstName: String? = null
        var lastName: String? = null
        var name: String? = null
        var tag: MatchWidgetTeamDetailFragment.Tag? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() makes LogoAdapter2 read the avatar as a nested object, typed as
                // LogoFragment.Logo.
                1 -> avatar = LogoAdapter2.obj().fromJson(reader, customScalarAdapters)
                2 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null under "tag" become a null tag. obj(true) is the
                // buffered object form for IdentifiedAdapter.
                5 -> tag = IdentifiedAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only tag may be absent. The other five fields go through missingField in
        // constructor-argument order, so with both "firstName" and "name" missing, the failure
        // reports "firstName".
        return MatchWidgetTeamDetailFragment.Player(
                id = id ?: missingField(reader, "id"),
                avatar = avatar ?: missingField(reader, "avatar"),
                firstName = firstName ?: missingField(reader, "firstName"),
                lastName = lastName ?: missingField(reader, "lastName"),
                name = name ?: missingField(reader, "name"),
                tag = tag
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchWidgetTeamDetailFragment.Player) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("avatar")
        LogoAdapter2.obj().toJson(writer, customScalarAdapters, value.avatar)
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("tag")
        // Because the tag is written through nullable(), a null tag is still written as a "tag"
        // key with a JSON null value. The key is therefore always present in the output, even when
        // it was absent from the input.
        IdentifiedAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
