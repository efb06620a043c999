/*
 * Lists int values in public static drawable fields, each assigned a literal once when the class
 * initialises. The fields are not final, so callers read the current value at run time instead of
 * a compile-time copy, and any later assignment would be seen by every reader.
 */
package com.valvorix.common.common_resources;

public final class R$drawable {
    /**
     * Declarations cycle through several interleaved runs of values rather than one sorted list;
     * order is irrelevant because no initialiser depends on another.
     */
    public static int drawable_7f080142 = 2131231042;

    public static int drawable_7f080218 = 2131231256;

    public static int drawable_7f080267 = 2131231335;

    public static int drawable_7f080143 = 2131231043;

    public static int drawable_7f08021a = 2131231258;

    public static int drawable_7f080268 = 2131231336;

    public static int drawable_7f0801a7 = 2131231143;

    public static int drawable_7f08021b = 2131231259;

    public static int drawable_7f080269 = 2131231337;

    public static int drawable_7f0801a8 = 2131231144;

    public static int drawable_7f08021c = 2131231260;

    public static int drawable_7f08026a = 2131231338;

    public static int drawable_7f0801c5 = 2131231173;

    public static int drawable_7f08021d = 2131231261;

    public static int drawable_7f08026b = 2131231339;

    public static int drawable_7f0801c6 = 2131231174;

    public static int drawable_7f08021e = 2131231262;

    public static int drawable_7f08026c = 2131231340;

    public static int drawable_7f0801c9 = 2131231177;

    public static int drawable_7f08021f = 2131231263;

    public static int drawable_7f08026d = 2131231341;

    public static int drawable_7f0801ca = 2131231178;

    public static int drawable_7f080221 = 2131231265;

    public static int drawable_7f080270 = 2131231344;

    public static int drawable_7f0801cb = 2131231179;

    public static int drawable_7f080222 = 2131231266;

    public static int drawable_7f080271 = 2131231345;

    public static int drawable_7f0801cd = 2131231181;

    public static int drawable_7f080223 = 2131231267;

    public static int drawable_7f080272 = 2131231346;

    public static int drawable_7f0801ce = 2131231182;

    public static int drawable_7f080228 = 2131231272;

    public static int drawable_7f080273 = 2131231347;

    public static int drawable_7f0801cf = 2131231183;

    public static int drawable_7f080229 = 2131231273;

    public static int drawable_7f080274 = 2131231348;

    public static int drawable_7f0801d0 = 2131231184;

    public static int drawable_7f08022a = 2131231274;

    public static int drawable_7f080279 = 2131231353;

    public static int drawable_7f0801d1 = 2131231185;

    public static int drawable_7f08022b = 2131231275;

    /**
     * Values here jump well above their neighbours, for example 2131231554 after 2131231275, so no
     * field can be derived from the one declared before it.
     */
    public static int drawable_7f080342 = 2131231554;

    public static int drawable_7f0801d2 = 2131231186;

    public static int drawable_7f08022c = 2131231276;

    public static int drawable_7f080346 = 2131231558;

    public static int drawable_7f0801d3 = 2131231187;

    public static int drawable_7f08022d = 2131231277;

    public static int drawable_7f0801d4 = 2131231188;

    public static int drawable_7f08022e = 2131231278;

    public static int drawable_7f0801d5 = 2131231189;

    public static int drawable_7f080230 = 2131231280;

    public static int drawable_7f0801d6 = 2131231190;

    public static int drawable_7f080231 = 2131231281;

    public static int drawable_7f0801d7 = 2131231191;

    public static int drawable_7f080232 = 2131231282;

    public static int drawable_7f0801d8 = 2131231192;

    public static int drawable_7f080238 = 2131231288;

    public static int drawable_7f0801d9 = 2131231193;

    public static int drawable_7f080239 = 2131231289;

    public static int drawable_7f0801da = 2131231194;

    public static int drawable_7f08023a = 2131231290;

    public static int drawable_7f0801db = 2131231195;

    public static int drawable_7f08023f = 2131231295;

    public static int drawable_7f0801dd = 2131231197;

    public static int drawable_7f080240 = 2131231296;

    public static int drawable_7f0801e1 = 2131231201;

    public static int drawable_7f080241 = 2131231297;

    /**
     * This is the smallest value in the class, 2131230973, placed mid-file, which shows that
     * position in the file says nothing about magnitude.
     */
    public static int drawable_7f0800fd = 2131230973;

    public static int drawable_7f0801e8 = 2131231208;

    public static int drawable_7f080242 = 2131231298;

    public static int drawable_7f08010f = 2131230991;

    public static int drawable_7f0801ec = 2131231212;

    public static int drawable_7f080243 = 2131231299;

    public static int drawable_7f080111 = 2131230993;

    public static int drawable_7f0801ed = 2131231213;

    public static int drawable_7f080244 = 2131231300;

    public static int drawable_7f080112 = 2131230994;

    public static int drawable_7f0801ee = 2131231214;

    public static int drawable_7f080245 = 2131231301;

    public static int drawable_7f080113 = 2131230995;

    public static int drawable_7f0801ef = 2131231215;

    public static int drawable_7f080247 = 2131231303;

    public static int drawable_7f080114 = 2131230996;

    public static int drawable_7f0801f0 = 2131231216;

    public static int drawable_7f080248 = 2131231304;

    public static int drawable_7f080115 = 2131230997;

    public static int drawable_7f0801f2 = 2131231218;

    public static int drawable_7f080249 = 2131231305;

    public static int drawable_7f080116 = 2131230998;

    public static int drawable_7f0801f3 = 2131231219;

    public static int drawable_7f08024a = 2131231306;

    public static int drawable_7f080117 = 2131230999;

    public static int drawable_7f0801f4 = 2131231220;

    public static int drawable_7f08024d = 2131231309;

    public static int drawable_7f080118 = 2131231000;

    public static int drawable_7f0801fc = 2131231228;

    public static int drawable_7f08024f = 2131231311;

    public static int drawable_7f08011d = 2131231005;

    public static int drawable_7f080200 = 2131231232;

    public static int drawable_7f080250 = 2131231312;

    public static int drawable_7f080120 = 2131231008;

    public static int drawable_7f080203 = 2131231235;

    public static int drawable_7f080253 = 2131231315;

    public static int drawable_7f080127 = 2131231015;

    public static int drawable_7f080204 = 2131231236;

    public static int drawable_7f080254 = 2131231316;

    public static int drawable_7f08012a = 2131231018;

    public static int drawable_7f080205 = 2131231237;

    public static int drawable_7f080255 = 2131231317;

    public static int drawable_7f08012c = 2131231020;

    public static int drawable_7f080206 = 2131231238;

    public static int drawable_7f080256 = 2131231318;

    public static int drawable_7f08012d = 2131231021;

    public static int drawable_7f080209 = 2131231241;

    public static int drawable_7f080257 = 2131231319;

    public static int drawable_7f080130 = 2131231024;

    public static int drawable_7f08020a = 2131231242;

    public static int drawable_7f080258 = 2131231320;

    public static int drawable_7f080131 = 2131231025;

    public static int drawable_7f08020c = 2131231244;

    public static int drawable_7f080259 = 2131231321;

    public static int drawable_7f080133 = 2131231027;

    public static int drawable_7f08020d = 2131231245;

    public static int drawable_7f08025a = 2131231322;

    public static int drawable_7f080134 = 2131231028;

    public static int drawable_7f08020e = 2131231246;

    public static int drawable_7f08025b = 2131231323;

    public static int drawable_7f080135 = 2131231029;

    public static int drawable_7f08020f = 2131231247;

    public static int drawable_7f08025c = 2131231324;

    public static int drawable_7f080136 = 2131231030;

    public static int drawable_7f080211 = 2131231249;

    public static int drawable_7f080260 = 2131231328;

    public static int drawable_7f080137 = 2131231031;

    public static int drawable_7f080214 = 2131231252;

    public static int drawable_7f080261 = 2131231329;

    public static int drawable_7f080138 = 2131231032;

    public static int drawable_7f080215 = 2131231253;

    public static int drawable_7f080264 = 2131231332;

    public static int drawable_7f080139 = 2131231033;

    public static int drawable_7f080216 = 2131231254;

    public static int drawable_7f080265 = 2131231333;

    public static int drawable_7f08013f = 2131231039;

    public static int drawable_7f080217 = 2131231255;

    /**
     * Adjacent values may sit apart in the file, for example 2131231333 two declarations earlier
     * and 2131231334 here, so search by value rather than by position.
     */
    public static int drawable_7f080266 = 2131231334;
}
