package com.valvorix.common.common_bl.matches.di;

/**
 * Abstract class with no members, neither fields nor methods.
 */
public abstract class MatchesBase {
}
