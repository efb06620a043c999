/*
 * Empty abstract class that declares no members, so it adds no behaviour to any subclass.
 */
package com.valvorix.features.match.feature_match_main.di;

public abstract class MatchMainModuleBase {
}
