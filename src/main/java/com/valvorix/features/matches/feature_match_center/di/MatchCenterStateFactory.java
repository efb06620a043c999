/*
 * Supplies MatchCenterStateUpdater straight from MatchCenterModule.provideMatchCenterState, which
 * takes no arguments. get() delegates to the static method that makes the call and the null check.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.state.MatchCenterStateUpdater;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchCenterStateFactory implements Factory<MatchCenterStateUpdater> {
   private final MatchCenterModule component;

   public MatchCenterStateFactory(MatchCenterModule component) {
      this.component = component;
   }

   public static MatchCenterStateFactory create(MatchCenterModule component) {
      return new MatchCenterStateFactory(component);
   }

   public static MatchCenterStateUpdater provideMatchCenterState(MatchCenterModule component) {
      // A null from the module becomes a NullPointerException instead of a null updater.
      return Preconditions.checkNotNullFromProvides(component.provideMatchCenterState());
   }

   @Override
   public MatchCenterStateUpdater get() {
      // The result is not cached, so repeated calls reach the module each time.
      return provideMatchCenterState(component);
   }
}
