/*
 * Converts between a search tag JSON object and SearchTagModelFragment. fromJson gathers seven
 * known keys into locals and requires id, type, title and extra, while logo, sport and statObject
 * may be null. writeValue, reached through toJson, writes all seven keys in the order of
 * RESPONSE_NAMES. Scalars go through StringAdapter and TagTypeAdapter, and nested objects go
 * through their own adapters wrapped by obj().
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
import com.valvorix.core.core_network.type.TagType
import com.valvorix.core.core_network.type.adapter.TagTypeAdapter

object TagFragmentAdapter2 : Adapter<SearchTagModelFragment> {
    /**
     * Each name's index is what selectName returns and what the when in fromJson switches on; for
     * example a "sport" key gives 4 and is read with SportAdapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "type",
        "title",
        "logo",
        "sport",
        "extra",
        "statObject",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagModelFragment {
        var id: String? = null
        var type: TagType? = null
        var title: SearchTagModelFragment.Title? = null
        var logo: SearchTagModelFragment.Logo? = null
        var sport: SearchTagModelFragment.Sport? = null
        var extra: SearchTagModelFragment.Extra? = null
        var statObject: SearchTagModelFragment.StatEntity? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value. The else
        // branch breaks out once selectName returns anything other than 0 to 6.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = TagTypeAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = DefaultValueAdapter12.obj().fromJson(reader, customScalarAdapters)
                3 -> logo = SearchTagModelLogoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> sport = SportAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // extra and statObject are read with obj(true), which buffers the nested object
                // first so that their adapters can read it more than once.
                5 -> extra = TagPersonAdapter.obj(true).fromJson(reader, customScalarAdapters)
                6 -> statObject = StatEntityAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The four required fields are checked only after the loop, and missingField throws, which
        // lets them be passed as non-null below. For example, an object with id, type and title
        // but no extra throws here.
        if (id == null) missingField(reader, "id")
        if (type == null) missingField(reader, "type")
        if (title == null) missingField(reader, "title")
        if (extra == null) missingField(reader, "extra")
        return SearchTagModelFragment(
            id = id,
            type = type,
            title = title,
            logo = logo,
            sport = sport,
            extra = extra,
            statObject = statObject,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchTagModelFragment,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    /**
     * Optional fields are always written, as explicit nulls when absent, and no object braces are
     * written here.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchTagModelFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        TagTypeAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("title")
        DefaultValueAdapter12.obj().toJson(writer, customScalarAdapters, value.title)
        writer.name("logo")
        SearchTagModelLogoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
        writer.name("sport")
        SportAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.sport)
        writer.name("extra")
        TagPersonAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)
        writer.name("statObject")
        StatEntityAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.statObject)
    }
}
