/*
 * Declares four getters for user objects; go by the return types, since getUserLoader yields a
 * UserStatsFetcher and getUserTypeProvider a UserProfileFetcher.
 */
package com.valvorix.common.common_bl.user.di;

import com.valvorix.common.common_bl.user.domain.UserNameUpdater;
import com.valvorix.common.common_bl.user.domain.UserProfileFetcher;
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher;
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher;

public interface UserProvider {

    UserStatsFetcher getUserLoader();

    UserSettingsFetcher getUserStatusProvider();

    UserProfileFetcher getUserTypeProvider();

    UserNameUpdater getUserSettingsUseCase();
}
