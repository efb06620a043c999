/*
 * Declares an empty abstract class in the table DI package, with no members.
 */
package com.valvorix.features.tags.feature_tag_table.di;

public abstract class TableModule {
}
