/*
 * Reads an object twice: first for its `__typename`, then, after rewinding to the object's start,
 * for the fields handled by `GroupFragmentAdapter`. The result, `TypenameField.Item`, holds both.
 * Because of the rewind, the reader must support rewinding, such as a buffered one. `toJson`
 * writes the typename and the fragment's fields into the same object, so the fragment's fields are
 * not nested under a key of their own.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import java.io.IOException

/**
 * Reads `__typename`, then rewinds and reads the rest through `TypenameAdapters`.
 */
object TypenameFieldAdapter : Adapter<TypenameField.Item> {
    private val RESPONSE_NAMES = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypenameField.Item {
        var typename: kotlin.String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The first loop has consumed keys up to the end of the object, so `rewind` moves the
        // reader back to the object's start so that `GroupFragmentAdapter` can read every field
        // again, including ones the loop skipped.
        reader.rewind()
        val typenameContent = GroupFragmentAdapter.fromJson(reader, customScalarAdapters)
        // This check runs after the fragment has been read, so an object without `__typename` is
        // still parsed by `GroupFragmentAdapter` before `missingField` throws.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return TypenameField.Item(
            __typename = typename,
            pairTeamFragment = typenameContent
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypenameField.Item) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment adapter writes its fields directly after `__typename`, at the same level of
        // the object.
        GroupFragmentAdapter.toJson(writer, customScalarAdapters, value.pairTeamFragment)
    }
}
