/*
 * Turns a MatchRepository into a PollVoteSubmitter for getMatchesDetails via
 * MatchesModule.provideMatchPollOptionVoter. checkNotNullFromProvides throws NullPointerException
 * if the module yields null.
 */
package com.valvorix.common.common_bl.matches.di;

import com.valvorix.common.common_bl.matches.domain.MatchRepository;
import com.valvorix.common.common_bl.matches.domain.PollVoteSubmitter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchesDetailsProvider implements Factory<PollVoteSubmitter> {
  public static PollVoteSubmitter provideInstance(MatchesModule module,
      MatchRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideMatchPollOptionVoter(repository));
  }
}
