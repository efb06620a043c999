/*
 * Holds drawable resource constants for this package and declares none.
 */
package com.valvorix.features.content.feature_content_post;

public final class R$drawable {}
