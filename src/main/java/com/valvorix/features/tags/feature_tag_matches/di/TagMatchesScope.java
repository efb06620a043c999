/*
 * Empty abstract type that declares no members.
 */
package com.valvorix.features.tags.feature_tag_matches.di;

public abstract class TagMatchesScope {
}
