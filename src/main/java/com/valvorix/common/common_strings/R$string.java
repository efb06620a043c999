/*
 * Holds a flat table of public static int fields, each initialized to the number spelled out after
 * the underscore in its own name, for other code to read by field name. The class has no methods
 * and no logic. Its fields are shared state, set once when the class is initialized, and nothing
 * in this file reads or changes them afterward. Because the fields are not final they are not
 * compile-time constants, so code that uses them fetches the current value at run time instead of
 * having the number copied into its own bytecode.
 */
package com.valvorix.common.common_strings;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so the compiler supplies
 * a public no-argument one, yet an instance would carry no state because every member is static.
 */
public final class R$string {
  /**
   * The digits in the name repeat the assigned value: string_2131886204 holds 2131886204. The word
   * prefix is what makes the name a legal Java identifier, since one cannot begin with a digit. If
   * the value is edited, the name no longer matches it, so change the name and the value together.
   */
  public static int string_2131886204 = 2131886204;

  /**
   * Fields are not kept in numeric order: 2131886204 is followed by 2131886307, then 2131886436.
   * Code reaches them by name, so position carries no meaning and a new field can be inserted
   * anywhere.
   */
  public static int string_2131886307 = 2131886307;

  public static int string_2131886436 = 2131886436;

  public static int string_2131886539 = 2131886539;

  public static int string_2131886624 = 2131886624;

  public static int string_2131886718 = 2131886718;

  public static int string_2131886912 = 2131886912;

  public static int string_2131887031 = 2131887031;

  public static int string_2131887087 = 2131887087;

  public static int string_2131887172 = 2131887172;

  public static int string_2131887271 = 2131887271;

  public static int string_2131887354 = 2131887354;

  /**
   * Close values such as 2131886204 and 2131886205 are still unrelated fields. Nothing in this
   * class computes one value from another or ties neighbours together.
   */
  public static int string_2131886205 = 2131886205;

  public static int string_2131886308 = 2131886308;

  public static int string_2131886437 = 2131886437;

  public static int string_2131886540 = 2131886540;

  public static int string_2131886625 = 2131886625;

  public static int string_2131886719 = 2131886719;

  public static int string_2131886913 = 2131886913;

  public static int string_2131887032 = 2131887032;

  public static int string_2131887088 = 2131887088;

  public static int string_2131887173 = 2131887173;

  public static int string_2131887272 = 2131887272;

  public static int string_2131887355 = 2131887355;

  public static int string_2131886207 = 2131886207;

  public static int string_2131886309 = 2131886309;

  public static int string_2131886439 = 2131886439;

  public static int string_2131886541 = 2131886541;

  public static int string_2131886626 = 2131886626;

  public static int string_2131886720 = 2131886720;

  public static int string_2131886914 = 2131886914;

  public static int string_2131887033 = 2131887033;

  public static int string_2131887089 = 2131887089;

  public static int string_2131887174 = 2131887174;

  public static int string_2131887273 = 2131887273;

  public static int string_2131887356 = 2131887356;

  public static int string_2131886208 = 2131886208;

  public static int string_2131886311 = 2131886311;

  public static int string_2131886440 = 2131886440;

  public static int string_2131886542 = 2131886542;

  public static int string_2131886628 = 2131886628;

  public static int string_2131886721 = 2131886721;

  public static int string_2131886915 = 2131886915;

  public static int string_2131887034 = 2131887034;

  public static int string_2131887091 = 2131887091;

  public static int string_2131887175 = 2131887175;

  public static int string_2131887274 = 2131887274;

  public static int string_2131887357 = 2131887357;

  public static int string_2131886223 = 2131886223;

  public static int string_2131886312 = 2131886312;

  public static int string_2131886441 = 2131886441;

  public static int string_2131886543 = 2131886543;

  public static int string_2131886629 = 2131886629;

  public static int string_2131886722 = 2131886722;

  public static int string_2131886916 = 2131886916;

  public static int string_2131887035 = 2131887035;

  public static int string_2131887092 = 2131887092;

  public static int string_2131887176 = 2131887176;

  public static int string_2131887275 = 2131887275;

  public static int string_2131887361 = 2131887361;

  public static int string_2131886224 = 2131886224;

  public static int string_2131886313 = 2131886313;

  public static int string_2131886442 = 2131886442;

  public static int string_2131886545 = 2131886545;

  public static int string_2131886630 = 2131886630;

  public static int string_2131886725 = 2131886725;

  public static int string_2131886917 = 2131886917;

  public static int string_2131887036 = 2131887036;

  public static int string_2131887093 = 2131887093;

  public static int string_2131887178 = 2131887178;

  public static int string_2131887279 = 2131887279;

  public static int string_2131887362 = 2131887362;

  public static int string_2131886225 = 2131886225;

  public static int string_2131886314 = 2131886314;

  public static int string_2131886448 = 2131886448;

  public static int string_2131886546 = 2131886546;

  public static int string_2131886631 = 2131886631;

  public static int string_2131886726 = 2131886726;

  public static int string_2131886918 = 2131886918;

  public static int string_2131887037 = 2131887037;

  public static int string_2131887094 = 2131887094;

  public static int string_2131887180 = 2131887180;

  public static int string_2131887280 = 2131887280;

  public static int string_2131887363 = 2131887363;

  public static int string_2131886226 = 2131886226;

  public static int string_2131886323 = 2131886323;

  public static int string_2131886453 = 2131886453;

  public static int string_2131886547 = 2131886547;

  public static int string_2131886632 = 2131886632;

  public static int string_2131886727 = 2131886727;

  public static int string_2131886920 = 2131886920;

  public static int string_2131887038 = 2131887038;

  public static int string_2131887102 = 2131887102;

  public static int string_2131887181 = 2131887181;

  public static int string_2131887288 = 2131887288;

  public static int string_2131887364 = 2131887364;

  public static int string_2131886227 = 2131886227;

  public static int string_2131886324 = 2131886324;

  public static int string_2131886454 = 2131886454;

  public static int string_2131886548 = 2131886548;

  public static int string_2131886633 = 2131886633;

  public static int string_2131886730 = 2131886730;

  public static int string_2131886921 = 2131886921;

  public static int string_2131887039 = 2131887039;

  public static int string_2131887103 = 2131887103;

  public static int string_2131887182 = 2131887182;

  public static int string_2131887290 = 2131887290;

  public static int string_2131887365 = 2131887365;

  public static int string_2131886228 = 2131886228;

  public static int string_2131886325 = 2131886325;

  public static int string_2131886455 = 2131886455;

  public static int string_2131886549 = 2131886549;

  public static int string_2131886634 = 2131886634;

  public static int string_2131886731 = 2131886731;

  public static int string_2131886922 = 2131886922;

  public static int string_2131887040 = 2131887040;

  public static int string_2131887104 = 2131887104;

  public static int string_2131887183 = 2131887183;

  public static int string_2131887293 = 2131887293;

  public static int string_2131887366 = 2131887366;

  public static int string_2131886229 = 2131886229;

  public static int string_2131886326 = 2131886326;

  public static int string_2131886458 = 2131886458;

  public static int string_2131886551 = 2131886551;

  public static int string_2131886635 = 2131886635;

  public static int string_2131886732 = 2131886732;

  public static int string_2131886924 = 2131886924;

  public static int string_2131887041 = 2131887041;

  public static int string_2131887105 = 2131887105;

  public static int string_2131887184 = 2131887184;

  public static int string_2131887294 = 2131887294;

  public static int string_2131887368 = 2131887368;

  public static int string_2131886232 = 2131886232;

  public static int string_2131886327 = 2131886327;

  public static int string_2131886459 = 2131886459;

  public static int string_2131886552 = 2131886552;

  public static int string_2131886636 = 2131886636;

  public static int string_2131886733 = 2131886733;

  public static int string_2131886927 = 2131886927;

  public static int string_2131887042 = 2131887042;

  public static int string_2131887107 = 2131887107;

  public static int string_2131887185 = 2131887185;

  public static int string_2131887295 = 2131887295;

  public static int string_2131887369 = 2131887369;

  public static int string_2131886233 = 2131886233;

  public static int string_2131886328 = 2131886328;

  public static int string_2131886463 = 2131886463;

  public static int string_2131886553 = 2131886553;

  public static int string_2131886639 = 2131886639;

  public static int string_2131886734 = 2131886734;

  public static int string_2131886928 = 2131886928;

  public static int string_2131887043 = 2131887043;

  public static int string_2131887108 = 2131887108;

  public static int string_2131887187 = 2131887187;

  public static int string_2131887298 = 2131887298;

  public static int string_2131887371 = 2131887371;

  /**
   * Because it is not final, any code that can see the class can reassign this field, and later
   * readers get the new value. For the same reason it is not a constant expression, so it cannot
   * serve as a case label in a switch statement.
   */
  public static int string_2131886234 = 2131886234;

  public static int string_2131886329 = 2131886329;

  public static int string_2131886464 = 2131886464;

  public static int string_2131886554 = 2131886554;

  public static int string_2131886640 = 2131886640;

  public static int string_2131886736 = 2131886736;

  public static int string_2131886929 = 2131886929;

  public static int string_2131887044 = 2131887044;

  public static int string_2131887109 = 2131887109;

  public static int string_2131887192 = 2131887192;

  public static int string_2131887299 = 2131887299;

  public static int string_2131887373 = 2131887373;

  public static int string_2131886235 = 2131886235;

  public static int string_2131886330 = 2131886330;

  public static int string_2131886465 = 2131886465;

  public static int string_2131886555 = 2131886555;

  public static int string_2131886641 = 2131886641;

  public static int string_2131886737 = 2131886737;

  public static int string_2131886930 = 2131886930;

  public static int string_2131887045 = 2131887045;

  public static int string_2131887110 = 2131887110;

  public static int string_2131887193 = 2131887193;

  public static int string_2131887300 = 2131887300;

  public static int string_2131887375 = 2131887375;

  public static int string_2131886236 = 2131886236;

  public static int string_2131886331 = 2131886331;

  public static int string_2131886466 = 2131886466;

  public static int string_2131886556 = 2131886556;

  public static int string_2131886642 = 2131886642;

  public static int string_2131886739 = 2131886739;

  public static int string_2131886967 = 2131886967;

  public static int string_2131887046 = 2131887046;

  public static int string_2131887111 = 2131887111;

  public static int string_2131887195 = 2131887195;

  public static int string_2131887301 = 2131887301;

  public static int string_2131887380 = 2131887380;

  public static int string_2131886237 = 2131886237;

  public static int string_2131886332 = 2131886332;

  public static int string_2131886467 = 2131886467;

  public static int string_2131886558 = 2131886558;

  public static int string_2131886643 = 2131886643;

  public static int string_2131886740 = 2131886740;

  public static int string_2131886968 = 2131886968;

  public static int string_2131887047 = 2131887047;

  public static int string_2131887113 = 2131887113;

  public static int string_2131887196 = 2131887196;

  public static int string_2131887302 = 2131887302;

  public static int string_2131887382 = 2131887382;

  public static int string_2131886239 = 2131886239;

  public static int string_2131886334 = 2131886334;

  public static int string_2131886468 = 2131886468;

  public static int string_2131886559 = 2131886559;

  public static int string_2131886644 = 2131886644;

  public static int string_2131886741 = 2131886741;

  public static int string_2131886969 = 2131886969;

  public static int string_2131887048 = 2131887048;

  public static int string_2131887116 = 2131887116;

  public static int string_2131887197 = 2131887197;

  public static int string_2131887303 = 2131887303;

  public static int string_2131887385 = 2131887385;

  public static int string_2131886241 = 2131886241;

  public static int string_2131886335 = 2131886335;

  public static int string_2131886476 = 2131886476;

  public static int string_2131886562 = 2131886562;

  public static int string_2131886645 = 2131886645;

  public static int string_2131886819 = 2131886819;

  public static int string_2131886970 = 2131886970;

  public static int string_2131887049 = 2131887049;

  public static int string_2131887118 = 2131887118;

  public static int string_2131887198 = 2131887198;

  public static int string_2131887306 = 2131887306;

  public static int string_2131887386 = 2131887386;

  public static int string_2131886242 = 2131886242;

  public static int string_2131886336 = 2131886336;

  public static int string_2131886479 = 2131886479;

  public static int string_2131886563 = 2131886563;

  public static int string_2131886650 = 2131886650;

  public static int string_2131886820 = 2131886820;

  public static int string_2131886971 = 2131886971;

  public static int string_2131887050 = 2131887050;

  public static int string_2131887119 = 2131887119;

  public static int string_2131887199 = 2131887199;

  public static int string_2131887307 = 2131887307;

  public static int string_2131887387 = 2131887387;

  public static int string_2131886243 = 2131886243;

  public static int string_2131886337 = 2131886337;

  public static int string_2131886480 = 2131886480;

  public static int string_2131886564 = 2131886564;

  public static int string_2131886651 = 2131886651;

  public static int string_2131886821 = 2131886821;

  public static int string_2131886972 = 2131886972;

  public static int string_2131887051 = 2131887051;

  public static int string_2131887120 = 2131887120;

  public static int string_2131887200 = 2131887200;

  public static int string_2131887308 = 2131887308;

  public static int string_2131887391 = 2131887391;

  public static int string_2131886244 = 2131886244;

  public static int string_2131886338 = 2131886338;

  public static int string_2131886481 = 2131886481;

  public static int string_2131886565 = 2131886565;

  public static int string_2131886652 = 2131886652;

  public static int string_2131886822 = 2131886822;

  public static int string_2131886977 = 2131886977;

  public static int string_2131887052 = 2131887052;

  public static int string_2131887121 = 2131887121;

  public static int string_2131887201 = 2131887201;

  public static int string_2131887309 = 2131887309;

  public static int string_2131887394 = 2131887394;

  public static int string_2131886246 = 2131886246;

  public static int string_2131886339 = 2131886339;

  public static int string_2131886482 = 2131886482;

  public static int string_2131886566 = 2131886566;

  public static int string_2131886653 = 2131886653;

  public static int string_2131886823 = 2131886823;

  public static int string_2131886978 = 2131886978;

  public static int string_2131887053 = 2131887053;

  public static int string_2131887122 = 2131887122;

  public static int string_2131887202 = 2131887202;

  public static int string_2131887312 = 2131887312;

  public static int string_2131887395 = 2131887395;

  public static int string_2131886247 = 2131886247;

  public static int string_2131886340 = 2131886340;

  public static int string_2131886484 = 2131886484;

  public static int string_2131886567 = 2131886567;

  public static int string_2131886660 = 2131886660;

  public static int string_2131886826 = 2131886826;

  public static int string_2131886979 = 2131886979;

  public static int string_2131887054 = 2131887054;

  public static int string_2131887123 = 2131887123;

  public static int string_2131887204 = 2131887204;

  public static int string_2131887313 = 2131887313;

  public static int string_2131887396 = 2131887396;

  public static int string_2131886248 = 2131886248;

  public static int string_2131886341 = 2131886341;

  public static int string_2131886485 = 2131886485;

  public static int string_2131886569 = 2131886569;

  public static int string_2131886661 = 2131886661;

  public static int string_2131886827 = 2131886827;

  public static int string_2131886980 = 2131886980;

  public static int string_2131887055 = 2131887055;

  public static int string_2131887124 = 2131887124;

  public static int string_2131887214 = 2131887214;

  public static int string_2131887314 = 2131887314;

  public static int string_2131887397 = 2131887397;

  public static int string_2131886256 = 2131886256;

  public static int string_2131886342 = 2131886342;

  public static int string_2131886486 = 2131886486;

  public static int string_2131886570 = 2131886570;

  public static int string_2131886665 = 2131886665;

  public static int string_2131886828 = 2131886828;

  public static int string_2131886982 = 2131886982;

  public static int string_2131887056 = 2131887056;

  public static int string_2131887126 = 2131887126;

  public static int string_2131887215 = 2131887215;

  public static int string_2131887318 = 2131887318;

  public static int string_2131887398 = 2131887398;

  /**
   * Values are not grouped by size. This one, 2131886081, comes right after 2131887398, which
   * confirms that the order of declaration says nothing about the numbers.
   */
  public static int string_2131886081 = 2131886081;

  public static int string_2131886257 = 2131886257;

  public static int string_2131886346 = 2131886346;

  public static int string_2131886488 = 2131886488;

  public static int string_2131886571 = 2131886571;

  public static int string_2131886674 = 2131886674;

  public static int string_2131886829 = 2131886829;

  public static int string_2131886983 = 2131886983;

  public static int string_2131887057 = 2131887057;

  public static int string_2131887127 = 2131887127;

  public static int string_2131887216 = 2131887216;

  public static int string_2131887320 = 2131887320;

  /**
   * All of these initializers run together when the class is initialized. That happens on the
   * first read or write of any of its non-final static fields, so touching one field sets every
   * field in the table.
   */
  public static int string_2131887405 = 2131887405;

  public static int string_2131886110 = 2131886110;

  public static int string_2131886259 = 2131886259;

  public static int string_2131886347 = 2131886347;

  public static int string_2131886490 = 2131886490;

  public static int string_2131886572 = 2131886572;

  public static int string_2131886675 = 2131886675;

  public static int string_2131886831 = 2131886831;

  public static int string_2131886984 = 2131886984;

  public static int string_2131887058 = 2131887058;

  public static int string_2131887132 = 2131887132;

  public static int string_2131887219 = 2131887219;

  public static int string_2131887321 = 2131887321;

  public static int string_2131887407 = 2131887407;

  public static int string_2131886112 = 2131886112;

  public static int string_2131886260 = 2131886260;

  public static int string_2131886349 = 2131886349;

  public static int string_2131886491 = 2131886491;

  public static int string_2131886573 = 2131886573;

  public static int string_2131886679 = 2131886679;

  public static int string_2131886832 = 2131886832;

  public static int string_2131886986 = 2131886986;

  public static int string_2131887059 = 2131887059;

  public static int string_2131887133 = 2131887133;

  public static int string_2131887220 = 2131887220;

  public static int string_2131887322 = 2131887322;

  public static int string_2131887408 = 2131887408;

  public static int string_2131886113 = 2131886113;

  public static int string_2131886261 = 2131886261;

  public static int string_2131886350 = 2131886350;

  public static int string_2131886492 = 2131886492;

  public static int string_2131886574 = 2131886574;

  public static int string_2131886682 = 2131886682;

  public static int string_2131886833 = 2131886833;

  public static int string_2131886992 = 2131886992;

  public static int string_2131887060 = 2131887060;

  public static int string_2131887136 = 2131887136;

  public static int string_2131887221 = 2131887221;

  public static int string_2131887323 = 2131887323;

  public static int string_2131887409 = 2131887409;

  public static int string_2131886115 = 2131886115;

  public static int string_2131886262 = 2131886262;

  public static int string_2131886351 = 2131886351;

  public static int string_2131886495 = 2131886495;

  public static int string_2131886576 = 2131886576;

  public static int string_2131886683 = 2131886683;

  public static int string_2131886834 = 2131886834;

  public static int string_2131886993 = 2131886993;

  public static int string_2131887061 = 2131887061;

  public static int string_2131887140 = 2131887140;

  public static int string_2131887224 = 2131887224;

  public static int string_2131887324 = 2131887324;

  public static int string_2131887410 = 2131887410;

  public static int string_2131886119 = 2131886119;

  public static int string_2131886264 = 2131886264;

  public static int string_2131886358 = 2131886358;

  public static int string_2131886496 = 2131886496;

  public static int string_2131886577 = 2131886577;

  public static int string_2131886684 = 2131886684;

  public static int string_2131886835 = 2131886835;

  public static int string_2131886994 = 2131886994;

  public static int string_2131887062 = 2131887062;

  public static int string_2131887141 = 2131887141;

  public static int string_2131887226 = 2131887226;

  public static int string_2131887325 = 2131887325;

  public static int string_2131887411 = 2131887411;

  public static int string_2131886120 = 2131886120;

  public static int string_2131886265 = 2131886265;

  public static int string_2131886361 = 2131886361;

  public static int string_2131886499 = 2131886499;

  public static int string_2131886588 = 2131886588;

  public static int string_2131886686 = 2131886686;

  public static int string_2131886841 = 2131886841;

  public static int string_2131886999 = 2131886999;

  public static int string_2131887063 = 2131887063;

  public static int string_2131887142 = 2131887142;

  public static int string_2131887230 = 2131887230;

  public static int string_2131887326 = 2131887326;

  public static int string_2131887412 = 2131887412;

  public static int string_2131886121 = 2131886121;

  public static int string_2131886267 = 2131886267;

  public static int string_2131886362 = 2131886362;

  public static int string_2131886500 = 2131886500;

  public static int string_2131886591 = 2131886591;

  public static int string_2131886687 = 2131886687;

  public static int string_2131886842 = 2131886842;

  public static int string_2131887000 = 2131887000;

  public static int string_2131887064 = 2131887064;

  public static int string_2131887143 = 2131887143;

  public static int string_2131887231 = 2131887231;

  public static int string_2131887327 = 2131887327;

  public static int string_2131887413 = 2131887413;

  public static int string_2131886122 = 2131886122;

  public static int string_2131886270 = 2131886270;

  public static int string_2131886365 = 2131886365;

  public static int string_2131886502 = 2131886502;

  public static int string_2131886594 = 2131886594;

  public static int string_2131886688 = 2131886688;

  public static int string_2131886843 = 2131886843;

  public static int string_2131887003 = 2131887003;

  public static int string_2131887065 = 2131887065;

  public static int string_2131887144 = 2131887144;

  public static int string_2131887232 = 2131887232;

  public static int string_2131887328 = 2131887328;

  public static int string_2131887415 = 2131887415;

  public static int string_2131886128 = 2131886128;

  public static int string_2131886272 = 2131886272;

  public static int string_2131886367 = 2131886367;

  public static int string_2131886503 = 2131886503;

  public static int string_2131886596 = 2131886596;

  public static int string_2131886690 = 2131886690;

  public static int string_2131886844 = 2131886844;

  public static int string_2131887004 = 2131887004;

  public static int string_2131887066 = 2131887066;

  public static int string_2131887145 = 2131887145;

  public static int string_2131887233 = 2131887233;

  public static int string_2131887329 = 2131887329;

  public static int string_2131887416 = 2131887416;

  public static int string_2131886129 = 2131886129;

  public static int string_2131886273 = 2131886273;

  public static int string_2131886368 = 2131886368;

  public static int string_2131886504 = 2131886504;

  public static int string_2131886597 = 2131886597;

  public static int string_2131886691 = 2131886691;

  public static int string_2131886845 = 2131886845;

  public static int string_2131887005 = 2131887005;

  public static int string_2131887067 = 2131887067;

  public static int string_2131887150 = 2131887150;

  public static int string_2131887235 = 2131887235;

  public static int string_2131887330 = 2131887330;

  /**
   * At 2131887421, this literal is still below Integer.MAX_VALUE (2147483647), by 15596226. It
   * therefore compiles as an int literal without a long suffix.
   */
  public static int string_2131887421 = 2131887421;

  public static int string_2131886131 = 2131886131;

  public static int string_2131886274 = 2131886274;

  public static int string_2131886369 = 2131886369;

  public static int string_2131886505 = 2131886505;

  public static int string_2131886601 = 2131886601;

  public static int string_2131886692 = 2131886692;

  public static int string_2131886846 = 2131886846;

  public static int string_2131887006 = 2131887006;

  public static int string_2131887068 = 2131887068;

  public static int string_2131887151 = 2131887151;

  public static int string_2131887236 = 2131887236;

  public static int string_2131887331 = 2131887331;

  public static int string_2131886132 = 2131886132;

  public static int string_2131886276 = 2131886276;

  public static int string_2131886370 = 2131886370;

  public static int string_2131886506 = 2131886506;

  public static int string_2131886602 = 2131886602;

  public static int string_2131886694 = 2131886694;

  public static int string_2131886848 = 2131886848;

  public static int string_2131887016 = 2131887016;

  public static int string_2131887069 = 2131887069;

  public static int string_2131887152 = 2131887152;

  public static int string_2131887237 = 2131887237;

  public static int string_2131887333 = 2131887333;

  public static int string_2131886133 = 2131886133;

  public static int string_2131886277 = 2131886277;

  public static int string_2131886373 = 2131886373;

  public static int string_2131886508 = 2131886508;

  public static int string_2131886605 = 2131886605;

  public static int string_2131886696 = 2131886696;

  public static int string_2131886849 = 2131886849;

  public static int string_2131887017 = 2131887017;

  public static int string_2131887070 = 2131887070;

  public static int string_2131887156 = 2131887156;

  public static int string_2131887238 = 2131887238;

  public static int string_2131887335 = 2131887335;

  public static int string_2131886134 = 2131886134;

  public static int string_2131886278 = 2131886278;

  public static int string_2131886374 = 2131886374;

  public static int string_2131886509 = 2131886509;

  public static int string_2131886607 = 2131886607;

  public static int string_2131886698 = 2131886698;

  public static int string_2131886850 = 2131886850;

  public static int string_2131887018 = 2131887018;

  public static int string_2131887071 = 2131887071;

  public static int string_2131887157 = 2131887157;

  public static int string_2131887239 = 2131887239;

  public static int string_2131887336 = 2131887336;

  public static int string_2131886135 = 2131886135;

  public static int string_2131886279 = 2131886279;

  public static int string_2131886377 = 2131886377;

  public static int string_2131886511 = 2131886511;

  public static int string_2131886610 = 2131886610;

  public static int string_2131886700 = 2131886700;

  public static int string_2131886851 = 2131886851;

  public static int string_2131887020 = 2131887020;

  public static int string_2131887072 = 2131887072;

  public static int string_2131887158 = 2131887158;

  public static int string_2131887242 = 2131887242;

  public static int string_2131887337 = 2131887337;

  public static int string_2131886136 = 2131886136;

  public static int string_2131886281 = 2131886281;

  public static int string_2131886402 = 2131886402;

  public static int string_2131886512 = 2131886512;

  public static int string_2131886611 = 2131886611;

  public static int string_2131886702 = 2131886702;

  public static int string_2131886852 = 2131886852;

  public static int string_2131887021 = 2131887021;

  public static int string_2131887073 = 2131887073;

  public static int string_2131887159 = 2131887159;

  public static int string_2131887244 = 2131887244;

  public static int string_2131887340 = 2131887340;

  /**
   * Code that walks these fields through reflection cannot rely on getDeclaredFields returning
   * them in source order, because that method promises no particular order. Such code should match
   * on the field name instead.
   */
  public static int string_2131886191 = 2131886191;

  public static int string_2131886282 = 2131886282;

  public static int string_2131886403 = 2131886403;

  public static int string_2131886513 = 2131886513;

  public static int string_2131886612 = 2131886612;

  public static int string_2131886704 = 2131886704;

  public static int string_2131886853 = 2131886853;

  public static int string_2131887022 = 2131887022;

  public static int string_2131887074 = 2131887074;

  public static int string_2131887160 = 2131887160;

  public static int string_2131887253 = 2131887253;

  public static int string_2131887341 = 2131887341;

  public static int string_2131886192 = 2131886192;

  public static int string_2131886284 = 2131886284;

  public static int string_2131886404 = 2131886404;

  public static int string_2131886514 = 2131886514;

  public static int string_2131886613 = 2131886613;

  public static int string_2131886707 = 2131886707;

  public static int string_2131886854 = 2131886854;

  public static int string_2131887023 = 2131887023;

  public static int string_2131887075 = 2131887075;

  public static int string_2131887161 = 2131887161;

  public static int string_2131887254 = 2131887254;

  public static int string_2131887342 = 2131887342;

  public static int string_2131886193 = 2131886193;

  public static int string_2131886288 = 2131886288;

  public static int string_2131886405 = 2131886405;

  public static int string_2131886515 = 2131886515;

  public static int string_2131886614 = 2131886614;

  public static int string_2131886708 = 2131886708;

  public static int string_2131886855 = 2131886855;

  public static int string_2131887024 = 2131887024;

  public static int string_2131887076 = 2131887076;

  public static int string_2131887162 = 2131887162;

  public static int string_2131887259 = 2131887259;

  public static int string_2131887344 = 2131887344;

  public static int string_2131886194 = 2131886194;

  public static int string_2131886289 = 2131886289;

  public static int string_2131886409 = 2131886409;

  public static int string_2131886516 = 2131886516;

  public static int string_2131886615 = 2131886615;

  public static int string_2131886709 = 2131886709;

  public static int string_2131886878 = 2131886878;

  public static int string_2131887025 = 2131887025;

  public static int string_2131887077 = 2131887077;

  public static int string_2131887163 = 2131887163;

  public static int string_2131887261 = 2131887261;

  public static int string_2131887345 = 2131887345;

  public static int string_2131886197 = 2131886197;

  public static int string_2131886290 = 2131886290;

  public static int string_2131886411 = 2131886411;

  public static int string_2131886517 = 2131886517;

  public static int string_2131886616 = 2131886616;

  public static int string_2131886710 = 2131886710;

  public static int string_2131886879 = 2131886879;

  public static int string_2131887026 = 2131887026;

  public static int string_2131887078 = 2131887078;

  public static int string_2131887164 = 2131887164;

  public static int string_2131887262 = 2131887262;

  public static int string_2131887346 = 2131887346;

  public static int string_2131886198 = 2131886198;

  public static int string_2131886291 = 2131886291;

  public static int string_2131886412 = 2131886412;

  public static int string_2131886518 = 2131886518;

  public static int string_2131886618 = 2131886618;

  public static int string_2131886712 = 2131886712;

  public static int string_2131886906 = 2131886906;

  public static int string_2131887027 = 2131887027;

  public static int string_2131887083 = 2131887083;

  public static int string_2131887165 = 2131887165;

  public static int string_2131887263 = 2131887263;

  public static int string_2131887347 = 2131887347;

  public static int string_2131886199 = 2131886199;

  public static int string_2131886292 = 2131886292;

  public static int string_2131886431 = 2131886431;

  public static int string_2131886519 = 2131886519;

  public static int string_2131886619 = 2131886619;

  public static int string_2131886714 = 2131886714;

  public static int string_2131886907 = 2131886907;

  public static int string_2131887028 = 2131887028;

  public static int string_2131887084 = 2131887084;

  public static int string_2131887166 = 2131887166;

  public static int string_2131887264 = 2131887264;

  public static int string_2131887350 = 2131887350;

  public static int string_2131886200 = 2131886200;

  public static int string_2131886301 = 2131886301;

  public static int string_2131886433 = 2131886433;

  public static int string_2131886537 = 2131886537;

  public static int string_2131886621 = 2131886621;

  public static int string_2131886716 = 2131886716;

  public static int string_2131886908 = 2131886908;

  public static int string_2131887029 = 2131887029;

  public static int string_2131887085 = 2131887085;

  public static int string_2131887169 = 2131887169;

  public static int string_2131887267 = 2131887267;

  public static int string_2131887351 = 2131887351;

  public static int string_2131886202 = 2131886202;

  public static int string_2131886305 = 2131886305;

  public static int string_2131886435 = 2131886435;

  public static int string_2131886538 = 2131886538;

  public static int string_2131886623 = 2131886623;

  public static int string_2131886717 = 2131886717;

  public static int string_2131886911 = 2131886911;

  public static int string_2131887030 = 2131887030;

  public static int string_2131887086 = 2131887086;

  public static int string_2131887171 = 2131887171;

  public static int string_2131887268 = 2131887268;

  /**
   * This is the last field of the table. A new entry follows the same pattern: a public static int
   * whose name ends in the value it is assigned.
   */
  public static int string_2131887353 = 2131887353;
}
