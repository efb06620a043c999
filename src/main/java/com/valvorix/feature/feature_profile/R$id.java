/*
 * Holds int view identifiers as public static fields of a final class; nothing here computes or
 * looks them up, so callers use them only by field name.
 */
package com.valvorix.feature.feature_profile;

/**
 * None of the fields is final, so none is a compile-time constant: readers fetch the current value
 * at run time instead of inlining it, any code can reassign a field, and no field can serve as a
 * switch case label.
 */
public final class R$id {
  /**
   * Declaration order is not sorted by value, so nothing should depend on the position of a field
   * in this list.
   */
  public static int view_7f0a0279 = 2131362425;

  public static int view_7f0a0557 = 2131363159;

  public static int view_7f0a0283 = 2131362435;

  public static int view_7f0a0559 = 2131363161;

  public static int view_7f0a0285 = 2131362437;

  public static int view_7f0a055d = 2131363165;

  public static int view_7f0a0286 = 2131362438;

  public static int view_7f0a055e = 2131363166;

  public static int view_7f0a0287 = 2131362439;

  public static int view_7f0a055f = 2131363167;

  public static int view_7f0a028d = 2131362445;

  public static int view_7f0a0560 = 2131363168;

  public static int view_7f0a028e = 2131362446;

  public static int view_7f0a0562 = 2131363170;

  public static int view_7f0a0291 = 2131362449;

  public static int view_7f0a0566 = 2131363174;

  public static int view_7f0a0292 = 2131362450;

  public static int view_7f0a0567 = 2131363175;

  public static int view_7f0a0295 = 2131362453;

  public static int view_7f0a057d = 2131363197;

  public static int view_7f0a0297 = 2131362455;

  public static int view_7f0a057e = 2131363198;

  public static int view_7f0a029a = 2131362458;

  public static int view_7f0a0584 = 2131363204;

  public static int view_7f0a029b = 2131362459;

  public static int view_7f0a0586 = 2131363206;

  public static int view_7f0a029c = 2131362460;

  public static int view_7f0a058c = 2131363212;

  public static int view_7f0a02c4 = 2131362500;

  public static int view_7f0a058d = 2131363213;

  public static int view_7f0a02c5 = 2131362501;

  public static int view_7f0a0592 = 2131363218;

  public static int view_7f0a02c6 = 2131362502;

  public static int view_7f0a0593 = 2131363219;

  public static int view_7f0a02c7 = 2131362503;

  public static int view_7f0a0597 = 2131363223;

  public static int view_7f0a02c9 = 2131362505;

  public static int view_7f0a0598 = 2131363224;

  public static int view_7f0a02cb = 2131362507;

  public static int view_7f0a0599 = 2131363225;

  public static int view_7f0a02cc = 2131362508;

  public static int view_7f0a059a = 2131363226;

  public static int view_7f0a02cf = 2131362511;

  public static int view_7f0a059b = 2131363227;

  public static int view_7f0a03ec = 2131362796;

  public static int view_7f0a059d = 2131363229;

  public static int view_7f0a0402 = 2131362818;

  public static int view_7f0a059e = 2131363230;

  public static int view_7f0a0403 = 2131362819;

  public static int view_7f0a059f = 2131363231;

  public static int view_7f0a041f = 2131362847;

  public static int view_7f0a05a0 = 2131363232;

  public static int view_7f0a0035 = 2131361845;

  public static int view_7f0a0420 = 2131362848;

  public static int view_7f0a05a2 = 2131363234;

  public static int view_7f0a00ab = 2131361963;

  public static int view_7f0a0421 = 2131362849;

  public static int view_7f0a05a9 = 2131363241;

  public static int view_7f0a00ba = 2131361978;

  public static int view_7f0a0422 = 2131362850;

  public static int view_7f0a05aa = 2131363242;

  public static int view_7f0a00bb = 2131361979;

  public static int view_7f0a0423 = 2131362851;

  public static int view_7f0a05ab = 2131363243;

  public static int view_7f0a00c3 = 2131361987;

  public static int view_7f0a042b = 2131362859;

  public static int view_7f0a05c7 = 2131363271;

  public static int view_7f0a00db = 2131362011;

  public static int view_7f0a0448 = 2131362888;

  public static int view_7f0a05fb = 2131363323;

  public static int view_7f0a00f1 = 2131362033;

  public static int view_7f0a044e = 2131362894;

  public static int view_7f0a060d = 2131363341;

  public static int view_7f0a00f7 = 2131362039;

  public static int view_7f0a04aa = 2131362986;

  public static int view_7f0a061d = 2131363357;

  public static int view_7f0a0163 = 2131362147;

  public static int view_7f0a04bf = 2131363007;

  public static int view_7f0a0620 = 2131363360;

  public static int view_7f0a0166 = 2131362150;

  public static int view_7f0a04c0 = 2131363008;

  public static int view_7f0a0170 = 2131362160;

  public static int view_7f0a04c1 = 2131363009;

  public static int view_7f0a0173 = 2131362163;

  public static int view_7f0a04c2 = 2131363010;

  public static int view_7f0a0184 = 2131362180;

  public static int view_7f0a04c3 = 2131363011;

  public static int view_7f0a01b7 = 2131362231;

  public static int view_7f0a04c4 = 2131363012;

  public static int view_7f0a01bc = 2131362236;

  public static int view_7f0a04cc = 2131363020;

  public static int view_7f0a01be = 2131362238;

  public static int view_7f0a04cf = 2131363023;

  public static int view_7f0a01bf = 2131362239;

  public static int view_7f0a04d0 = 2131363024;

  public static int view_7f0a01c0 = 2131362240;

  public static int view_7f0a04d1 = 2131363025;

  public static int view_7f0a01f6 = 2131362294;

  public static int view_7f0a04d2 = 2131363026;

  public static int view_7f0a0201 = 2131362305;

  public static int view_7f0a04d4 = 2131363028;

  public static int view_7f0a0242 = 2131362370;

  public static int view_7f0a04d5 = 2131363029;

  public static int view_7f0a0267 = 2131362407;

  public static int view_7f0a04d6 = 2131363030;

  public static int view_7f0a0269 = 2131362409;

  public static int view_7f0a052c = 2131363116;

  public static int view_7f0a0274 = 2131362420;

  public static int view_7f0a052f = 2131363119;

  public static int view_7f0a0276 = 2131362422;

  public static int view_7f0a054e = 2131363150;

  public static int view_7f0a0277 = 2131362423;

  public static int view_7f0a0556 = 2131363158;
}
