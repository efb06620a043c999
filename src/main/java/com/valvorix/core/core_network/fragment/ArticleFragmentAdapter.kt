/*
 * Converts one article entry of the main news feed between JSON and NewsMainFeedFragment.Item for
 * Apollo. fromJson walks the object's keys once and matches each against RESPONSE_NAMES by
 * position. It hands the nested title, sports and main photo values to their own adapters. toJson
 * writes the same ten keys back in list order. Required fields are checked only after the whole
 * object has been read, so the key order in the input does not matter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

public object ArticleFragmentAdapter : Adapter<NewsMainFeedFragment.Item> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NewsMainFeedFragment.Item {
    // Fields start as null so that an absent key can be told apart from a value that was read.
    var id: String? = null
    var title: NewsMainFeedFragment.Title? = null
    var sports: List<SportFragment.Sport>? = null
    var publicationTime: Any? = null
    var commentsCount: Int? = null
    var isMain: Boolean? = null
    var isMainSection: Boolean? = null
    var label: String? = null
    var link: String? = null
    var mainPhoto: PhotoFragment.MainPhoto? = null
    while (true) {
      // The branch numbers are positions in RESPONSE_NAMES, so reordering that list without
      // renumbering these branches would store values in the wrong fields; the else branch ends
      // the loop once selectName finds no further listed name.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 ->
            title = Adapters.obj(DefaultValueAdapter16, false).fromJson(reader, customScalarAdapters)
        2 ->
            sports =
                    Adapters.list(Adapters.obj(NameOnlyAdapter,
                    false)).fromJson(reader, customScalarAdapters)
        // publicationTime is read as an untyped value: whatever JSON shape arrives is kept as it
        // is, and null stays null.
        3 -> publicationTime = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> commentsCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> isMain = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> isMainSection = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> link = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 ->
            mainPhoto =
                    Adapters.nullable(Adapters.obj(WebpAdapter2,
                    false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id, title, sports, commentsCount, isMain and isMainSection must have been seen, otherwise
    // missingField throws; publicationTime, label, link and mainPhoto may stay null. For example,
    // an item without a label key gives label = null, while an item without commentsCount fails.
    return NewsMainFeedFragment.Item(
      id = id ?: throw missingField(reader, "id"),
      title = title ?: throw missingField(reader, "title"),
      sports = sports ?: throw missingField(reader, "sports"),
      publicationTime = publicationTime,
      commentsCount = commentsCount ?: throw missingField(reader, "commentsCount"),
      isMain = isMain ?: throw missingField(reader, "isMain"),
      isMainSection = isMainSection ?: throw missingField(reader, "isMainSection"),
      label = label,
      link = link,
      mainPhoto = mainPhoto,
    )
  }

  /**
   * Writes only names and values; the surrounding beginObject and endObject come from the caller,
   * such as an obj adapter that wraps this one.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NewsMainFeedFragment.Item,
  ) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("title")
    Adapters.obj(DefaultValueAdapter16,
                    false).toJson(writer, customScalarAdapters, value.title)

    writer.name("sports")
    Adapters.list(Adapters.obj(NameOnlyAdapter, false)).toJson(writer, customScalarAdapters,
        value.sports)

    writer.name("publicationTime")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationTime)

    writer.name("commentsCount")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)

    writer.name("isMain")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isMain)

    writer.name("isMainSection")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isMainSection)

    writer.name("label")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)

    writer.name("link")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)

    writer.name("mainPhoto")
    Adapters.nullable(Adapters.obj(WebpAdapter2,
                    false)).toJson(writer, customScalarAdapters, value.mainPhoto)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "title",
    "sports",
    "publicationTime",
    "commentsCount",
    "isMain",
    "isMainSection",
    "label",
    "link",
    "mainPhoto",
  )
}
