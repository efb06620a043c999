/*
 * Empty abstract class with no members or behaviour in this package.
 */
package com.valvorix.features.match.feature_match_header.di;

public abstract class MatchHeaderScope {}
