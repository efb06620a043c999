/*
 * Converts a squad player between JSON and MatchSquadPlayerFragment. fromJson matches each
 * incoming field by its index in RESPONSE_NAMES and parses it with a per-field adapter: strings, a
 * nullable list of nationalities, an avatar object and a nullable tag. It then requires six of the
 * eight fields. toJson writes all eight fields back in RESPONSE_NAMES order, using the same
 * adapters.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PlayerFragmentAdapter2 : com.apollographql.apollo3.api.Adapter<MatchSquadPlayerFragment> {
    /**
     * The positions here are the indexes tested in fromJson's when branches (0 = "id" through 7 =
     * "tag"). Inserting or reordering a name means renumbering those branches.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "dateOfBirth",
        "nationality",
        "avatar",
        "firstName",
        "lastName",
        "name",
        "tag",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): MatchSquadPlayerFragment {
        var id: String? = null
        var dateOfBirth: String? = null
        var nationality: List<MatchSquadPlayerFragment.Nationality>? = null
        var avatar: MatchSquadPlayerFragment.Avatar? = null
        var firstName: String? = null
        var lastName: String? = null
        var name: String? = null
        var tag: MatchSquadPlayerFragment.Tag? = null

        // The loop runs until selectName returns an index not handled below. Fields can arrive in
        // any order, and a repeated field overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id =
                    com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> dateOfBirth =
                    com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                // The list and nullable wrappers let "nationality" be JSON null. Each element is
                // parsed as an object by PictureNameAdapter.
                2 -> nationality = PictureNameAdapter.obj().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                3 -> avatar = MainAdapter2.obj().fromJson(reader, customScalarAdapters)
                4 -> firstName =
                    com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> lastName =
                    com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> name =
                    com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                // "tag" is also wrapped as nullable, so an explicit null leaves tag null.
                7 -> tag = IdNodeAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only id, dateOfBirth, avatar, firstName, lastName and name are required; nationality and
        // tag may stay null. For example, a payload without "tag" yields a fragment with tag =
        // null, but one without "lastName" goes to missingField.
        if (id == null) com.apollographql.apollo3.api.missingField(reader, "id")
        if (dateOfBirth == null) com.apollographql.apollo3.api.missingField(reader, "dateOfBirth")
        if (avatar == null) com.apollographql.apollo3.api.missingField(reader, "avatar")
        if (firstName == null) com.apollographql.apollo3.api.missingField(reader, "firstName")
        if (lastName == null) com.apollographql.apollo3.api.missingField(reader, "lastName")
        if (name == null) com.apollographql.apollo3.api.missingField(reader, "name")

        return MatchSquadPlayerFragment(
            id,
            dateOfBirth,
            nationality,
            avatar,
            firstName,
            lastName,
            name,
            tag,
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: MatchSquadPlayerFragment
    ) {
        writer.name("id")
        com.apollographql.apollo3.api.StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.id
        )
        writer.name("dateOfBirth")
        com.apollographql.apollo3.api.StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.dateOfBirth
        )
        // When nationality is null, the nullable wrapper writes it as JSON null rather than
        // skipping the name written just above.
        writer.name("nationality")
        PictureNameAdapter.obj().list().nullable()
            .toJson(writer, customScalarAdapters, value.nationality)
        writer.name("avatar")
        MainAdapter2.obj().toJson(writer, customScalarAdapters, value.avatar)
        writer.name("firstName")
        com.apollographql.apollo3.api.StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.firstName
        )
        writer.name("lastName")
        com.apollographql.apollo3.api.StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.lastName
        )
        writer.name("name")
        com.apollographql.apollo3.api.StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.name
        )
        // A null tag is likewise written as JSON null.
        writer.name("tag")
        IdNodeAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.tag)
    }
}
