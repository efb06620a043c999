package com.valvorix.feature_post_editor.presentation.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspending read; callers pass a Kotlin Continuation and the return value follows coroutine
 * conventions.
 */
public interface DraftReader {
    Object readDraft(String value, Continuation continuation);
}
