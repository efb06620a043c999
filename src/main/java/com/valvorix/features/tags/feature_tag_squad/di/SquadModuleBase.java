/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.valvorix.features.tags.feature_tag_squad.di;

public abstract class SquadModuleBase {
}
