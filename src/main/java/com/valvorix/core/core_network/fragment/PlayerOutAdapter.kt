/*
 * Converts LogoStats.PlayerOut to and from a JSON object of four required strings and an optional
 * nested tag. fromJson reads the fields in any order until selectName stops matching, throws
 * through missingField for the first absent string among id, firstName, lastName and name, and
 * builds the value positionally. toJson writes all five names in list order.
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

object PlayerOutAdapter : Adapter<LogoStats.PlayerOut> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "firstName",
        "lastName",
        "name",
        "tag"
    ) // Список имен полей, по которым разбирается ответ

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LogoStats.PlayerOut { // кастомная работа с JsonReader
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var name: String? = null
        var tag: LogoStats.PlayerIdentity? = null

        readLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the whole tag object before TypenameIdFragmentAdapter reads
                // it, which lets that adapter rewind. nullable() turns a JSON null into a null
                // tag.
                4 -> tag =
                    TypenameIdFragmentAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> break@readLoop

            }
        }

        // tag is never checked, so {"id":"7","firstName":"A","lastName":"B","name":"AB"} with no
        // tag still builds a player whose tag is null.
        if (id == null) {
            missingField(reader, "id") // проверка заполнения поля
        }

        if (firstName == null) {
            missingField(reader, "firstName") // проверка заполнения поля
        }

        if (lastName == null) {
            missingField(reader, "lastName") // проверка заполнения поля
        }

        if (name == null) {
            missingField(reader, "name") // проверка заполнения поля
        }

        return LogoStats.PlayerOut(id, firstName, lastName, name, tag)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LogoStats.PlayerOut
    ) { // кастомная работа с JsonWriter
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        // tag is written even when null, which produces "tag": null. It uses the same
        // obj(true).nullable() wrapping as fromJson.
        writer.name("tag")
        TypenameIdFragmentAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.tag)
    }
}
