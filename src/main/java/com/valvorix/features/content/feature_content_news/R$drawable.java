/*
 * Declares no drawable resource IDs; the class has no fields at all.
 */
package com.valvorix.features.content.feature_content_news;

public final class R$drawable {
}
