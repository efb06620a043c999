/*
 * Empty abstract class with no members, so it carries no state.
 */
package com.valvorix.feature.feature_profile.di;

public abstract class ProfileComponentHolder {
}
