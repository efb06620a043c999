package com.valvorix.feature.feature_profile.domain.interactor.user;

import com.valvorix.common.common_models.domain.posts.PostStatus;
import com.valvorix.common.common_models.domain.user.User;

import kotlin.coroutines.Continuation;

/**
 * Aggregate profile operations; every method suspends and returns its result through the
 * continuation.
 */
public interface UserProfileInteractor {
    Object deleteUser(String str, Continuation continuation);

    /**
     * The two ints carry paging parameters, as in the separate paging interactors.
     */
    Object loadPage(int i, int i2, Continuation continuation);

    Object loadUserPosts(String str, int i, int i2, PostStatus postStatus, Continuation continuation);

    Object loadUserProfile(String str, Continuation continuation);

    Object logout(Continuation continuation);

    Object refreshUser(Continuation continuation);

    Object updatePostStatus(PostStatus postStatus, Continuation continuation);

    Object updateUser(User user, Continuation continuation);

    /**
     * Takes two strings, matching ProfileFieldUpdateInteractor.updateField.
     */
    Object updateUserField(String str, String str2, Continuation continuation);
}
