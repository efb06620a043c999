/*
 * Converts a player's full tag info to and from TagPersonFullInfoFragment, which joins eleven
 * fields of its own with a person fragment read from the same JSON object. fromJson first collects
 * its own fields by index, then rewinds and lets PersonFragmentAdapter3 read the whole object
 * again, and only after that checks the seven required fields. toJson writes the eleven names in
 * list order, then lets the fragment adapter write its fields into the same object without a name
 * of their own. The reader passed in must be able to rewind.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.adapter.PositionAdapter

object PlayerAdapter3 : Adapter<TagPersonFullInfoFragment> {
    /**
     * Each name's index is its branch in fromJson, for example "height" gives 7 and "nationality"
     * 9, so the list and the when branches must change together.
     */
    private val FIELD_NAMES = listOf("__typename", "fieldPosition", "dateOfBirth", "dateOfDeath", "name", "picture", "currentClub", "height", "weight", "nationality", "tag")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonFullInfoFragment {
        var typename: String? = null
        var fieldPosition: Position? = null
        var dateOfBirth: String? = null
        var dateOfDeath: String? = null
        var name: String? = null
        var picture: TagPersonFullInfoFragment.Picture? = null
        var currentClub: TagPersonFullInfoFragment.CurrentClub? = null
        var height: Int? = null
        var weight: Int? = null
        var nationality: List<TagPersonFullInfoFragment.Nationality>? = null
        var tag: TagPersonFullInfoFragment.Tag? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fieldPosition = PositionAdapter.fromJson(reader, customScalarAdapters)
                // dateOfBirth is taken as a plain String, with no date parsing here.
                2 -> dateOfBirth = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> dateOfDeath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // picture is required and read through unbuffered obj(), whereas currentClub below
                // uses obj(true), the buffered form needed when a nested adapter rewinds.
                5 -> picture = PictureItem.obj().fromJson(reader, customScalarAdapters)
                // dateOfDeath, currentClub, nationality and tag are nullable, so they are left out
                // of the missing-field checks below.
                6 -> currentClub = TypenameWithDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                7 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
                8 -> weight = IntAdapter.fromJson(reader, customScalarAdapters)
                // An absent key and a JSON null both leave nationality null, while an empty array
                // gives an empty list, so callers must treat null and empty as different cases.
                9 -> nationality = NamePictureAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                10 -> tag = TagItem.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // The fragment is parsed before the required-field checks, so a failure inside it is
        // reported ahead of any missing field of this type.
        val statPlayerFragment = PersonFragmentAdapter3.fromJson(reader, customScalarAdapters)
        // missingField never returns normally, so after these checks the compiler can pass the
        // locals to the constructor as non-null.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        if (fieldPosition == null) {
            missingField(reader, "fieldPosition")
        }
        if (dateOfBirth == null) {
            missingField(reader, "dateOfBirth")
        }
        if (name == null) {
            missingField(reader, "name")
        }
        if (picture == null) {
            missingField(reader, "picture")
        }
        if (height == null) {
            missingField(reader, "height")
        }
        if (weight == null) {
            missingField(reader, "weight")
        }
        return TagPersonFullInfoFragment(typename, fieldPosition, dateOfBirth, dateOfDeath, name, picture, currentClub, height, weight, nationality, tag, statPlayerFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPersonFullInfoFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("fieldPosition")
        PositionAdapter.toJson(writer, customScalarAdapters, value.fieldPosition)
        writer.name("dateOfBirth")
        StringAdapter.toJson(writer, customScalarAdapters, value.dateOfBirth)
        writer.name("dateOfDeath")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.dateOfDeath)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("picture")
        PictureItem.obj().toJson(writer, customScalarAdapters, value.picture)
        writer.name("currentClub")
        TypenameWithDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentClub)
        writer.name("height")
        IntAdapter.toJson(writer, customScalarAdapters, value.height)
        writer.name("weight")
        IntAdapter.toJson(writer, customScalarAdapters, value.weight)
        writer.name("nationality")
        NamePictureAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.nationality)
        writer.name("tag")
        TagItem.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        // Writes the fragment's fields after tag, inside the same object, mirroring the rewind in
        // fromJson that reads them from that object.
        PersonFragmentAdapter3.toJson(writer, customScalarAdapters, value.statPlayerFragment)
    }
}
