/*
 * Empty holder class for drawable resource ids of the matches feature.
 */
package com.valvorix.features.tags.feature_tag_matches;

public final class R$drawable {
}
