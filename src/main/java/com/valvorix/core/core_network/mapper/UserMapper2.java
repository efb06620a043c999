/*
 * Turns authentication and author fragments into identity and user models, substituting empty
 * strings for absent avatar or logo URLs. The auth mapper walks the session, its user and the user
 * data in turn, and takes the token from the session. The full-info mapper needs only the nested
 * user. Both list mappers pass each element through the short-info mapper and return a non-null
 * list, which is empty for null input.
 */
package com.valvorix.core.core_network.mapper;

import com.valvorix.common.common_models.domain.user.User;
import com.valvorix.core.core_network.fragment.AuthResultFragment;
import com.valvorix.core.core_network.fragment.AuthorFullInfoFragment;
import com.valvorix.core.core_network.fragment.AuthorShortInfoFragment;
import com.valvorix.core.core_network.fragment.ChatMessageFragment;
import com.valvorix.core.core_network.fragment.PostContentFragment;
import com.valvorix.core.core_network.fragment.UserShortDataFragment;
import com.valvorix.core.core_network.models.TeamIdentity;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps auth and author fragments to TeamIdentity and User models.
 */
public final class UserMapper2 {

    /**
     * Returns null unless the session, its user and the user data are all present.
     */
    @org.jetbrains.annotations.Nullable()
    public final TeamIdentity toAuthorModel(@org.jetbrains.annotations.Nullable()
    AuthResultFragment $this$toAuthorModel) {
        TeamIdentity identity = null;
        // logoUrl starts as null, so a missing avatar or a URL that is not a String leaves it null
        // and it becomes "" below.
        String logoUrl = null;
        if ($this$toAuthorModel != null) {
            AuthResultFragment.CommentBodyFragment session = $this$toAuthorModel.getSession();
            if (session != null) {
                AuthResultFragment.CommentAuthorFragment user = session.getUser();
                if (user != null) {
                    UserShortDataFragment info = user.getUnionMemberFragment();
                    if (info != null) {
                        String id = info.getId();
                        String name = info.getName();
                        UserShortDataFragment.Avatar logo = info.getAvatar();
                        Object url = logo != null ? logo.getUrl() : null;
                        // Only a String URL is kept; a URL of any other type leaves logoUrl null,
                        // so the identity gets an empty logo instead of a toString rendering.
                        logoUrl = url instanceof String ? (String) url : logoUrl;
                        // The logo falls back to an empty string. The session token is read again
                        // from the source, where the session has already been checked as non-null.
                        identity = new TeamIdentity(id, name, logoUrl == null ? "" : logoUrl,
                                $this$toAuthorModel.getSession().getToken());
                    }
                }
            }
        }
        return identity;
    }

    @org.jetbrains.annotations.Nullable()
    public final User toUserModel(@org.jetbrains.annotations.Nullable()
    AuthorFullInfoFragment $this$toUserModel) {
        // user stays null unless both the fragment and its nested user are present.
        User user = null;
        String avatarUrl = null;
        if ($this$toUserModel != null) {
            ChatMessageFragment.User data = $this$toUserModel.getUser();
            if (data != null) {
                String id = data.getId();
                ChatMessageFragment.Avatar avatar = data.getAvatar();
                Object url = avatar != null ? avatar.getUrl() : null;
                // As in toAuthorModel, only a String URL is used, and anything else gives an
                // avatar of "".
                avatarUrl = url instanceof String ? (String) url : avatarUrl;
                // The arguments are id, avatar, name; the avatar can never be null here, but the
                // name is passed exactly as read, with no empty-string fallback.
                user = new User(id, avatarUrl == null ? "" : avatarUrl, data.getName());
            }
        }
        return user;
    }

    /**
     * Null input yields null. A missing user still yields a User with empty id and name, a null
     * role and an empty avatar.
     */
    @org.jetbrains.annotations.Nullable()
    public final User toUserFromInfo(@org.jetbrains.annotations.Nullable()
    AuthorShortInfoFragment $this$toUserFromInfo) {
        AuthorShortInfoFragment.User info;
        String id;
        String name;
        // getUser() is read twice, once for the id and once for the name, and each read falls back
        // to "" when the user or that field is null. The avatar argument is always the empty
        // string, so this path never carries an avatar URL.
        return $this$toUserFromInfo != null
                ? new User((id = (info = $this$toUserFromInfo.getUser()) != null ? info.getId() : null) == null ? "" : id,
                "",
                (name = (info = $this$toUserFromInfo.getUser()) != null ? info.getName() : null) == null ? "" : name)
                : null;
    }

    @org.jetbrains.annotations.NotNull()
    public final List<User> toUserModels(@org.jetbrains.annotations.Nullable()
    List<PostContentFragment.DisplayAuthor> $this$toUserModels) {
        List<User> users;
        if ($this$toUserModels != null) {
            users = new ArrayList<>();
            for (PostContentFragment.DisplayAuthor author : $this$toUserModels) {
                // toUserFromInfo returns null only for a null short-info fragment, so only those
                // authors are skipped here; each other author yields a User, in input order.
                User user = toUserFromInfo(author.getAuthorShortInfoFragment());
                if (user != null) {
                    users.add(user);
                }
            }
        } else {
            users = null;
        }
        // A null input list returns Kotlin's empty list rather than null; for example, two authors
        // with non-null fragments give two users.
        return users == null ? kotlin.collections.CollectionsKt.emptyList() : users;
    }

    /**
     * Works like toUserModels but over Author entries: each element goes through toUserFromInfo,
     * and elements whose short-info fragment is null are dropped.
     */
    @org.jetbrains.annotations.NotNull()
    public final List<User> toUserModelsFromMembers(@org.jetbrains.annotations.Nullable()
    List<PostContentFragment.Author> $this$toUserModelsFromMembers) {
        List<User> users;
        if ($this$toUserModelsFromMembers != null) {
            users = new ArrayList<>();
            for (PostContentFragment.Author author : $this$toUserModelsFromMembers) {
                User user = toUserFromInfo(author.getAuthorShortInfoFragment());
                if (user != null) {
                    users.add(user);
                }
            }
        } else {
            users = null;
        }
        // As in toUserModels, a null input list gives an empty list, so callers never receive
        // null.
        return users == null ? kotlin.collections.CollectionsKt.emptyList() : users;
    }
}
