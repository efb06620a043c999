/*
 * Converts the person-specific block of a person header response,
 * GetTagPersonHeaderDataByIdQuery.OnTagPersonExtra, to and from JSON. fromJson collects nine
 * fields by key index into local variables. It delegates nested objects and lists to other
 * adapters in this package and scalars to Apollo's built-in nullable adapters. It then checks that
 * the required fields arrived before constructing the model. toJson emits the nine keys in the
 * order of RESPONSE_NAMES with the same adapters, so the reading and writing sides have to be
 * changed together.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery
import com.valvorix.core.core_network.GetTagTeamTransfersQuery
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

internal object PersonAdapter : Adapter<GetTagPersonHeaderDataByIdQuery.OnTagPersonExtra> {
    /**
     * Each name's position is the index selectName returns, so firstName is 0 and amplua is 8.
     * Inserting a name shifts every later branch of the when.
     */
    private val RESPONSE_NAMES =
        listOf(
            "firstName",
            "lastName",
            "citizenship",
            "height",
            "weight",
            "dateBirth",
            "dateDeath",
            "role",
            "amplua",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTagPersonHeaderDataByIdQuery.OnTagPersonExtra {
        var firstName: GetTagTeamTransfersQuery.Title? = null
        var lastName: GetTagTeamHeaderDataByIdQuery.InterfaceTitle? = null
        var citizenship: List<GetTagPersonHeaderDataByIdQuery.Citizenship1>? = null
        var height: Int? = null
        var weight: Int? = null
        // Both dates are kept as untyped values from NullableAnyAdapter. It returns whatever the
        // JSON holds, such as a string, number, map, list or null, and does no date parsing.
        var dateBirth: Any? = null
        var dateDeath: Any? = null
        var role: GetTagPersonHeaderDataByIdQuery.Role? = null
        var amplua: GetTagPersonHeaderDataByIdQuery.Amplua? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    firstName =
                        DefaultValueAdapter15.obj().nullable().fromJson(
                            reader, customScalarAdapters,
                        )
                1 ->
                    lastName =
                        DefaultValueAdapter18.obj().nullable().fromJson(
                            reader, customScalarAdapters,
                        )
                // citizenship is a required list: its adapter has no nullable wrapper, and the
                // constructor call below sends an absent key to missingField.
                2 ->
                    citizenship =
                        NamePictureAdapter.obj().list().fromJson(
                            reader,
                            customScalarAdapters,
                        )
                // height and weight accept a JSON null as well as a number, and they stay null
                // when the key is absent.
                3 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> weight = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> dateBirth = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                6 ->
                    dateDeath =
                        NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                // role and amplua are objects with no nullable wrapper, so unlike firstName and
                // lastName they are required. If either is absent, missingField reports it after
                // the loop.
                7 -> role = PersonRoleAdapter.obj().fromJson(reader, customScalarAdapters)
                8 ->
                    amplua =
                        PersonIdNameAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField is reached only for keys that never set their variable. For example, a
        // response holding every key except amplua reads eight fields and then raises an error
        // naming amplua.
        return GetTagPersonHeaderDataByIdQuery.OnTagPersonExtra(
            firstName = firstName,
            lastName = lastName,
            citizenship = citizenship ?: missingField(reader, "citizenship"),
            height = height,
            weight = weight,
            dateBirth = dateBirth,
            dateDeath = dateDeath,
            role = role ?: missingField(reader, "role"),
            amplua = amplua ?: missingField(reader, "amplua"),
        )
    }

    /**
     * Every key is written even when its value is null, so a null height comes out as height: null
     * rather than being dropped.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagPersonHeaderDataByIdQuery.OnTagPersonExtra,
    ) {
        writer.name("firstName")
        DefaultValueAdapter15.obj().nullable()
            .toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        DefaultValueAdapter18.obj().nullable()
            .toJson(writer, customScalarAdapters, value.lastName)
        writer.name("citizenship")
        NamePictureAdapter.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.citizenship,
        )
        writer.name("height")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
        writer.name("weight")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.weight)
        writer.name("dateBirth")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dateBirth)
        writer.name("dateDeath")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dateDeath)
        writer.name("role")
        PersonRoleAdapter.obj().toJson(writer, customScalarAdapters, value.role)
        writer.name("amplua")
        PersonIdNameAdapter.obj().toJson(writer, customScalarAdapters, value.amplua)
    }
}
