/*
 * Holds six int values in public static fields that are not final, so callers read them at run
 * time instead of inlining them.
 */
package com.valvorix.common.common_resources;

public final class R$style {
    public static int style_7f13013d = 2131951933;

    /**
     * Values are spread unevenly, for example 2131951933 then 2131952095, so none can be computed
     * from another.
     */
    public static int style_7f1301df = 2131952095;

    public static int style_7f1301e0 = 2131952096;

    public static int style_7f1301e2 = 2131952098;

    public static int style_7f1301e5 = 2131952101;

    public static int style_7f130341 = 2131952449;
}
