/*
 * Declares an empty final class; it holds no resource fields at all.
 */
package com.valvorix.features.feed.feature_feed_main;

public final class R$drawable {
}
