/*
 * Drawable resource holder for this module; it declares no fields.
 */
package com.valvorix.core.core_auth;

public final class R$drawable {
}
