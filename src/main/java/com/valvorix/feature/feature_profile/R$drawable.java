/*
 * Holds one int identifier in a non-final public static field.
 */
package com.valvorix.feature.feature_profile;

public final class R$drawable {
  public static int drawable_7f0801fb = 2131231227;
}
