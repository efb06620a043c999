/*
 * Holds one string resource id, authString, as a reassignable static int.
 */
package com.valvorix.core.core_auth;

public final class R$string {
    public static int authString = 2131886658;
}
