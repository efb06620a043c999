package com.valvorix.feature_post_editor.presentation.domain;

import kotlin.coroutines.Continuation;

/**
 * Both methods are suspending and take a Kotlin Continuation.
 */
public interface DraftRepository {
    Object readCurrentDraft(Continuation continuation);

    Object saveDraft(String draft, Continuation continuation);
}
