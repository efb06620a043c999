/*
 * Empty abstract class declaring no members, so subclasses inherit nothing from it.
 */
package com.valvorix.features.content.feature_content_news.di;

public abstract class NewsModuleBase {
}
