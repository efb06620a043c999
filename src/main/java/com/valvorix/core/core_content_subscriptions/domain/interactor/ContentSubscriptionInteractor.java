package com.valvorix.core.core_content_subscriptions.domain.interactor;

import com.valvorix.common.common_models.domain.ContentType;
import com.valvorix.common.common_models.domain.content_subscriptions.CountedFlag;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style contract: each call takes a Continuation and returns either the result or a
 * suspension marker.
 */
public interface ContentSubscriptionInteractor {

    /**
     * Turns the subscription for one piece of content on or off; source identifies where the
     * change came from.
     */
    Object changeSubscriptionStatus(
        String contentId,
        ContentType contentType,
        boolean enabled,
        String source,
        Continuation $completion
    );

    /**
     * Reports the outcome of a subscription change for the given content as a CountedFlag.
     */
    void publishSubscriptionResult(String contentId, ContentType contentType, String source, CountedFlag value);

    // Bridges for Kotlin default arguments: set mask bits make the matching parameters fall back to "".
    public abstract static class ContentSubscriptionInteractorDefaults {

        /**
         * Bit 8 covers source, the fourth parameter; when set, source becomes "" and the other
         * arguments pass through unchanged.
         */
        public static Object changeSubscriptionStatus$default(
            ContentSubscriptionInteractor  $this,
            String contentId,
            ContentType  contentType,
            boolean enabled,
            String source,
            Continuation $completion,
            int mask,
            Object superCallMarker
        ) {
            String effectiveSource;
            label21:
            {
                // A non-null marker means a super call, which this bridge refuses rather than
                // guessing defaults.
                if (superCallMarker == null) {
                    if ((mask & 8) == 0) {
                        effectiveSource = source;
                        break label21;
                    }

                    effectiveSource = "";
                    return $this.changeSubscriptionStatus(contentId, contentType, enabled, effectiveSource, $completion);
                }

                // Reached only for super calls; the plain path always returns before this.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: changeSubscriptionStatus");
            }

            return $this.changeSubscriptionStatus(contentId, contentType, enabled, effectiveSource, $completion);
        }

        /**
         * Bit 1 resets contentId and bit 4 resets source to ""; contentType and value are always
         * passed as given.
         */
        public static void publishSubscriptionResult$default(ContentSubscriptionInteractor  $this,
                                                             String contentId,
                                                             ContentType contentType,
                                                             String source,
                                                             CountedFlag value,
                                                             int mask, Object superCallMarker) {
            // Any non-null marker is rejected, whatever the mask.
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: publishSubscriptionResult");
            } else {
                if ((mask & 1) != 0) {
                    contentId = "";
                }

                if ((mask & 4) != 0) {
                    source = "";
                }

                $this.publishSubscriptionResult(contentId, contentType, source, value);
            }
        }
    }
}
