/*
 * Dagger factory that asks the module for a MatchesIntentCreator and needs no other input.
 */
package com.valvorix.features.tags.feature_tag_matches.di;

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.MatchesIntentCreator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagMatchesScreenFactory implements Factory<MatchesIntentCreator> {
   private final TagMatchesModule module;

   public TagMatchesScreenFactory(TagMatchesModule module) {
      this.module = module;
   }

   @Override
   public MatchesIntentCreator get() {
      // Calls the module on every get, so whether a creator is shared depends on the module alone.
      return providePresenter(this.module);
   }

   public static TagMatchesScreenFactory create(TagMatchesModule module) {
      return new TagMatchesScreenFactory(module);
   }

   public static MatchesIntentCreator providePresenter(TagMatchesModule instance) {
      // Throws if the module returns null.
      return Preconditions.checkNotNullFromProvides(instance.provideTagMatchesScreen());
   }
}
