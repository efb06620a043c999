/*
 * Hands the fragment a Dagger Lazy factory creator by writing it straight into the fragment's
 * factoryCreator field.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen;

import dagger.Lazy;

public abstract class MatchBroadcastFragmentMembersInjector {
  public static void injectMembers(MatchBroadcastFragment instance,
      Lazy factoryCreator) {
    instance.factoryCreator = factoryCreator;
  }
}
