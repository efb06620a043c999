/*
 * Holds two int values in public static fields; being non-final, they are read at run time rather
 * than inlined into callers.
 */
package com.valvorix.common.common_resources;

public final class R$anim {
    public static int anim_7f01000c = 2130771980;

    public static int anim_7f01000d = 2130771981;
}
