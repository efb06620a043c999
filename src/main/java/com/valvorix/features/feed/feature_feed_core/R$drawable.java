/*
 * An empty holder for this module's drawable resource IDs; it declares no fields.
 */
package com.valvorix.features.feed.feature_feed_core;

public final class R$drawable {
}
