/*
 * Declares an empty abstract class with no fields, methods or declared constructor.
 */
package com.valvorix.features.tags.feature_tags_header.di;

public abstract class TagsHeaderComponentBase {
}
