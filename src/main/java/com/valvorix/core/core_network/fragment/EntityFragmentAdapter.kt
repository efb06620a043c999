/*
 * Converts between the JSON fields of one entity object and a TagPersonInfoFragment, in both
 * directions. fromJson collects up to five known keys into locals, checks the three required ones
 * and builds the value. toJson goes through writeValue, which writes all five keys back in a fixed
 * order. Nested objects are handed to other adapters wrapped with obj(), and the two optional ones
 * also with nullable().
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

object EntityFragmentAdapter : Adapter<TagPersonInfoFragment> {
    /**
     * Each name's position is the index selectName returns, so it must stay in step with the when
     * branches in fromJson; for example a "logo" key yields 2.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "title",
        "logo",
        "extra",
        "statObject",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonInfoFragment {
        var id: String? = null
        var title: TagPersonInfoFragment.Title? = null
        var logo: TagPersonInfoFragment.Logo? = null
        var extra: TagPersonInfoFragment.Extra? = null
        var statObject: TagPersonInfoFragment.StatObject? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = DefaultValueAdapter8.obj().fromJson(reader, customScalarAdapters)
                2 -> logo = UrlFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested extra object before its adapter reads it, so that
                // adapter can go over it more than once.
                3 -> extra = TagPersonExtraFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                4 -> statObject = PlayerFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Required fields are checked only after the whole object is read, so key order does not
        // matter. missingField throws, which is why id, title and extra can be passed as non-null
        // below.
        if (id == null) missingField(reader, "id")
        if (title == null) missingField(reader, "title")
        if (extra == null) missingField(reader, "extra")
        return TagPersonInfoFragment(
            id = id,
            title = title,
            logo = logo,
            extra = extra,
            statObject = statObject,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagPersonInfoFragment,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    /**
     * Writes names and values only, without braces, so the caller must already have opened the
     * object. A null logo or statObject is written as an explicit null rather than left out.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPersonInfoFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        DefaultValueAdapter8.obj().toJson(writer, customScalarAdapters, value.title)
        writer.name("logo")
        UrlFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
        writer.name("extra")
        TagPersonExtraFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)
        writer.name("statObject")
        PlayerFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.statObject)
    }
}
