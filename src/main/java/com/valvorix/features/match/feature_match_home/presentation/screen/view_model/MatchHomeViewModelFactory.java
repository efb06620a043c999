/*
 * Dagger factory holding fourteen providers; every get call builds a new MatchViewModelFactory and
 * passes the providers on without calling get on any of them.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MatchViewModelFactory from its fourteen providers, in its constructor order; the providers themselves are handed on.
 */
public final class MatchHomeViewModelFactory implements Factory<MatchViewModelFactory> {
  /**
   * p1 to p14 must follow the order of MatchViewModelFactory's constructor, because with raw
   * Provider fields a swapped order still compiles.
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
  private final Provider p14;

  public MatchHomeViewModelFactory(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9, Provider p10, Provider p11, Provider p12, Provider p13, Provider p14) {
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
    this.p14 = p14;
  }

  /**
   * Builds this factory only; nothing else is created until get is called.
   */
  public static MatchHomeViewModelFactory create(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9, Provider p10, Provider p11, Provider p12, Provider p13, Provider p14) {
    return new MatchHomeViewModelFactory(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14);
  }

  /**
   * Static path to the product that skips the factory instance; get below uses it.
   */
  public static MatchViewModelFactory newInstance(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9, Provider p10, Provider p11, Provider p12, Provider p13, Provider p14) {
    return new MatchViewModelFactory(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14);
  }

  @Override
  public MatchViewModelFactory get() {
    // Each call returns a new MatchViewModelFactory; instances are not cached, though they share
    // the same provider objects.
    return newInstance(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14);
  }
}
