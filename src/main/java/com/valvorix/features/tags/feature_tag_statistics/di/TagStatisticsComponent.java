/*
 * Empty abstract class with no members or injection methods.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

public abstract class TagStatisticsComponent {
}
