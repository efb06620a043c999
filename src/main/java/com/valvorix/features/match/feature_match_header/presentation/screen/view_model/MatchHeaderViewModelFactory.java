/*
 * Dagger factory that holds thirteen providers and builds a new MatchHeaderViewModelFactory2 on
 * every get call. It hands the providers on as they are, so nothing is resolved here.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MatchHeaderViewModelFactory2 from its thirteen providers, in its constructor order; the providers themselves are handed on.
 */
public final class MatchHeaderViewModelFactory implements Factory<MatchHeaderViewModelFactory2> {
  /**
   * p1 to p13 must stay in the order of MatchHeaderViewModelFactory2's constructor, because the
   * raw Provider type lets a swapped order compile.
   */
  private final Provider p1;
  private final Provider p2;
  private final Provider p3;
  private final Provider p4;
  private final Provider p5;
  private final Provider p6;
  private final Provider p7;
  private final Provider p8;
  private final Provider p9;
  private final Provider p10;
  private final Provider p11;
  private final Provider p12;
  private final Provider p13;

  public MatchHeaderViewModelFactory(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9, Provider p10, Provider p11, Provider p12, Provider p13) {
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.p5 = p5;
    this.p6 = p6;
    this.p7 = p7;
    this.p8 = p8;
    this.p9 = p9;
    this.p10 = p10;
    this.p11 = p11;
    this.p12 = p12;
    this.p13 = p13;
  }

  /**
   * Static entry point that builds this factory; it does nothing beyond storing the providers.
   */
  public static MatchHeaderViewModelFactory create(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9, Provider p10, Provider p11, Provider p12, Provider p13) {
    return new MatchHeaderViewModelFactory(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13);
  }

  /**
   * Builds the product directly from the same thirteen providers, without a factory instance.
   */
  public static MatchHeaderViewModelFactory2 newInstance(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9, Provider p10, Provider p11, Provider p12, Provider p13) {
    return new MatchHeaderViewModelFactory2(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13);
  }

  @Override
  public MatchHeaderViewModelFactory2 get() {
    // Nothing is cached: two get calls give two separate MatchHeaderViewModelFactory2 objects that
    // share the same providers.
    return newInstance(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13);
  }
}
