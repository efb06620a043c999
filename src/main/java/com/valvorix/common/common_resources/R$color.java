/*
 * Lists int values in public static color fields, each assigned a literal once when the class
 * initialises. Because the fields are not final, readers fetch the current value at run time
 * rather than a copy inlined at compile time, and an assignment made anywhere would be seen by
 * every later reader.
 */
package com.valvorix.common.common_resources;

public final class R$color {
    /**
     * This first block is declared in ascending value order, but lookups go by field name, so the
     * position of a declaration has no effect on its value.
     */
    public static int color_7f06010d = 2131099917;

    public static int color_7f06010e = 2131099918;

    public static int color_7f060110 = 2131099920;

    public static int color_7f060111 = 2131099921;

    public static int color_7f060112 = 2131099922;

    public static int color_7f060113 = 2131099923;

    public static int color_7f060114 = 2131099924;

    public static int color_7f060115 = 2131099925;

    public static int color_7f060116 = 2131099926;

    public static int color_7f060117 = 2131099927;

    public static int color_7f06011c = 2131099932;

    public static int color_7f06011e = 2131099934;

    public static int color_7f060120 = 2131099936;

    public static int color_7f060141 = 2131099969;

    public static int color_7f060142 = 2131099970;

    public static int color_7f060143 = 2131099971;

    public static int color_7f060149 = 2131099977;

    public static int color_7f06028c = 2131100300;

    public static int color_7f06028d = 2131100301;

    public static int color_7f06028e = 2131100302;

    public static int color_7f06028f = 2131100303;

    public static int color_7f060291 = 2131100305;

    public static int color_7f060374 = 2131100532;

    public static int color_7f060377 = 2131100535;

    public static int color_7f06037e = 2131100542;

    public static int color_7f060380 = 2131100544;

    /**
     * From here the declarations alternate between a lower and a higher run of values; since each
     * initialiser is an independent literal, reordering these lines changes nothing.
     */
    public static int color_7f06004a = 2131099722;

    public static int color_7f060381 = 2131100545;

    public static int color_7f06004b = 2131099723;

    public static int color_7f060384 = 2131100548;

    public static int color_7f06004c = 2131099724;

    public static int color_7f060387 = 2131100551;

    public static int color_7f060050 = 2131099728;

    public static int color_7f06038c = 2131100556;

    public static int color_7f06006d = 2131099757;

    public static int color_7f06038d = 2131100557;

    public static int color_7f06006e = 2131099758;

    public static int color_7f060390 = 2131100560;

    public static int color_7f060071 = 2131099761;

    public static int color_7f060391 = 2131100561;

    public static int color_7f060073 = 2131099763;

    public static int color_7f060392 = 2131100562;

    public static int color_7f060076 = 2131099766;

    public static int color_7f0603ae = 2131100590;

    public static int color_7f060095 = 2131099797;

    public static int color_7f0603af = 2131100591;

    public static int color_7f0600a1 = 2131099809;

    public static int color_7f0603b0 = 2131100592;

    public static int color_7f0600dd = 2131099869;

    public static int color_7f0603b1 = 2131100593;

    public static int color_7f0600ea = 2131099882;

    public static int color_7f0603b2 = 2131100594;

    public static int color_7f0600eb = 2131099883;

    public static int color_7f0603b5 = 2131100597;

    public static int color_7f0600ec = 2131099884;

    public static int color_7f0603bd = 2131100605;

    public static int color_7f0600ed = 2131099885;

    public static int color_7f0600ee = 2131099886;

    public static int color_7f0600ef = 2131099887;

    public static int color_7f0600f0 = 2131099888;

    public static int color_7f0600f1 = 2131099889;

    public static int color_7f0600f2 = 2131099890;

    public static int color_7f0600f4 = 2131099892;

    public static int color_7f0600f6 = 2131099894;

    public static int color_7f0600f7 = 2131099895;

    public static int color_7f06010a = 2131099914;

    /**
     * Values are not contiguous, for example 2131099914 is followed by 2131099916, so code must
     * not compute one field from a neighbour by adding one.
     */
    public static int color_7f06010c = 2131099916;
}
