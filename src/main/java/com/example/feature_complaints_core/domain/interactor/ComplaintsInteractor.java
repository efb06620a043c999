package com.example.feature_complaints_core.domain.interactor;

import com.valvorix.common.common_models.domain.ContentType;

import kotlin.coroutines.Continuation;

/**
 * Files a complaint about one object, optionally tied to a second object, with a reason text.
 */
public interface ComplaintsInteractor {
    /**
     * The second id and type are optional (see defaults), so an implementation must accept null
     * for both.
     */
    Object makeComplaint(String objectId, ContentType objectType, String secondObjectId, ContentType secondObjectType, String reason, Continuation continuation);

    public static abstract class ComplaintsInteractorDefaults {
        // Applies default arguments: bit 4 clears secondObjectId, bit 8 clears secondObjectType.
        public static Object makeComplaint$default(ComplaintsInteractor complaintsInteractor, String objectId, ContentType objectType, String secondObjectId, ContentType secondObjectType, String reason, Continuation continuation, int defaultsMask, Object superCallMarker) {
            // A non-null marker means a super call, which cannot carry default arguments in this
            // form.
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: makeComplaint");
            }
            if ((defaultsMask & 4) != 0) {
                secondObjectId = null;
            }
            if ((defaultsMask & 8) != 0) {
                secondObjectType = null;
            }
            // Arguments not named in the mask are passed through unchanged, so objectId,
            // objectType and reason are always the caller's.
            return complaintsInteractor.makeComplaint(objectId, objectType, secondObjectId, secondObjectType, reason, continuation);
        }
    }
}
