/*
 * Empty abstract class that declares no members or behavior.
 */
package com.valvorix.features.tags.feature_tags_main.di;

public abstract class TagsMainComponentFactory {
}
