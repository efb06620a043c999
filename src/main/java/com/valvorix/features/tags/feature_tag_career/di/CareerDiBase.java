/*
 * Empty abstract class that declares no members and carries no behavior.
 */
package com.valvorix.features.tags.feature_tag_career.di;

public abstract class CareerDiBase {
}
