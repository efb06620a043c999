/*
 * Empty abstract class with no members for callers to use.
 */
package com.valvorix.features.tags.feature_tags_main.di;

public abstract class TagsMainComponent {
}
