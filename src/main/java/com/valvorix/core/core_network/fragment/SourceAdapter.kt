/*
 * Converts a JSON object with a single optional "src" member to and from
 * FactoidFragment.OneFactoidLogo. Reading loops over selectName and hands the nested value to
 * FactoidSourceAdapter, wrapped so that object braces and JSON null are both accepted. Writing
 * always emits the "src" key.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.fragment.LogoMainAdapter as FactoidSourceAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SourceAdapter : Adapter<FactoidFragment.OneFactoidLogo> {
    private val names = listOf("src")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FactoidFragment.OneFactoidLogo {
        var _source: FactoidFragment.Source? = null
        while (true) {
            // If "src" never appears, _source stays null and the logo is built with src = null. So
            // {} and {"src": null} give the same value; for example, {} yields OneFactoidLogo(src
            // = null).
            if (reader.selectName(names) == 0) {
                _source = FactoidSourceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                continue
            }
            break
        }
        return FactoidFragment.OneFactoidLogo(src = _source)
    }



    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FactoidFragment.OneFactoidLogo) {
        writer.name("src")
        // A null src is written as an explicit JSON null rather than being left out, so toJson
        // output always contains the "src" key.
        FactoidSourceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.src)
    }


}
