/*
 * Converts a tag's JSON object to and from TagShortFragment through Apollo's Adapter contract.
 * fromJson reads the fields by name, in any order, into local nullables and hands each value to
 * the adapter for its type. It then requires id, hru, type and title before it builds the
 * fragment. toJson writes all eight keys in a fixed order into an object the caller has already
 * opened. Both directions use the same adapter for each field, so a change to a field in one
 * method must be made in the other as well.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.type.TagSeoPageType
import com.valvorix.core.core_network.type.TagType
import com.valvorix.core.core_network.type.adapter.TagSeoPageTypeAdapter
import com.valvorix.core.core_network.type.adapter.TagTypeAdapter

object TagAdapter : Adapter<TagShortFragment> {

    /**
     * The when branches in fromJson are keyed to the positions of these names, so reordering this
     * list means renumbering them.
     */
    private val RESPONSE_NAMES = listOf("id", "hru", "type", "logo", "tabs", "title", "sport", "statObject")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagShortFragment {
        // Every field starts as null, so a key that never arrives can be detected after the loop.
        var id: String? = null
        var hru: String? = null
        var type: TagType? = null
        var logo: LogoFragment.Logo? = null
        var tabs: List<TagSeoPageType>? = null
        var title: DefaultValue.Item? = null
        var sport: DefaultValueFragments.Sport? = null
        var statObject: TagShortFragment.StatObject? = null

        while (true) {
            // Keys may arrive in any order. For {"hru":"a","id":"1"}, selectName yields 1 and then
            // 0. Any result outside 0 to 7 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> hru = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = TagTypeAdapter.fromJson(reader, customScalarAdapters)
                3 -> logo = UrlAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> tabs = TagSeoPageTypeAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                5 -> title = DefaultValueAdapter10.obj().fromJson(reader, customScalarAdapters)
                6 -> sport = SportIdFragmentAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                // Only this field wraps its adapter with obj(true), which buffers the object
                // before StatisticsFragmentAdapter reads it.
                7 -> statObject = StatisticsFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField does not return, so the four checked values are non-null past this point.
        // logo, tabs, sport and statObject stay null when they are absent.
        if (id == null) missingField(reader, "id")
        if (hru == null) missingField(reader, "hru")
        if (type == null) missingField(reader, "type")
        if (title == null) missingField(reader, "title")
        return TagShortFragment(
            id = id,
            hru = hru,
            type = type,
            logo = logo,
            tabs = tabs,
            title = title,
            sport = sport,
            statObject = statObject
        )
    }

    /**
     * A null in a nullable field is written as JSON null rather than skipped, so every key appears
     * in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagShortFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("hru")
        StringAdapter.toJson(writer, customScalarAdapters, value.hru)
        writer.name("type")
        TagTypeAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("logo")
        UrlAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
        writer.name("tabs")
        TagSeoPageTypeAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tabs)
        writer.name("title")
        DefaultValueAdapter10.obj().toJson(writer, customScalarAdapters, value.title)
        writer.name("sport")
        SportIdFragmentAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.sport)
        writer.name("statObject")
        StatisticsFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.statObject)
    }
}
