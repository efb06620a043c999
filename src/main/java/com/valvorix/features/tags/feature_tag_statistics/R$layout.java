/*
 * Empty final class in the statistics package; it declares no members.
 */
package com.valvorix.features.tags.feature_tag_statistics;

public final class R$layout {}
