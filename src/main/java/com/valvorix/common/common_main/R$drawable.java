/*
 * Holds the integer resource IDs of two notification drawables as static fields.
 */
package com.valvorix.common.common_main;

public final class R$drawable {
    public static int ic_notification = 2131231312;
    public static int ic_notification_large = 2131231313;
}
