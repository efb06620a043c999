/*
 * Declares the single entry point callers use to obtain a MainFeedUseCase.
 */
package com.valvorix.common.common_bl.main_feed.di;

import com.valvorix.common.common_bl.main_feed.domain.MainFeedUseCase;

public interface MainFeedComponent {
  MainFeedUseCase getMainFeedUseCase();
}
