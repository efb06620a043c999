/*
 * Empty abstract base type with no members or behaviour of its own.
 */
package com.valvorix.features.tags.feature_tag_matches.di;

public abstract class TagMatchesComponentBase {
}
