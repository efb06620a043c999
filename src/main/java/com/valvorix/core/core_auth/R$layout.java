/*
 * Layout resource ids for three auth layouts, as reassignable static ints.
 */
package com.valvorix.core.core_auth;

public final class R$layout {
    public static int layoutAuthExtended = 2131558529;
    public static int layoutAuthForm = 2131558528;
    public static int layoutAuthPrimary = 2131558526;
}
