/*
 * Empty abstract class with no members, so it adds no behavior.
 */
package com.valvorix.features.tags.feature_tag_career.di;

public abstract class CareerDiPlaceholder {
}
