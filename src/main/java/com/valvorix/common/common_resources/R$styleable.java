/*
 * Holds an index, a flag and an id array as mutable public static fields.
 */
package com.valvorix.common.common_resources;

public final class R$styleable {
    /**
     * Left without an initialiser, so it starts at zero, the default for int fields.
     */
    public static int styleableIndex;

    public static int styleableFlag = 1;

    /**
     * Both the array reference and its two elements can be changed by any caller, and every reader
     * shares the same array instance.
     */
    public static int[] styleableIds = {
        2130968968, 2130968969
    };
}
