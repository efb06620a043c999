package com.valvorix.features.feature_blog.domain.interactor.blogs;

import kotlinx.coroutines.flow.c;

public interface BlogsInteractor {

    c loadPosts(String blogId, String search, String sortType, boolean freeFirst);

    // Applies the default argument values of loadPosts for the parameters flagged in the mask.
    abstract class BlogsInteractorDefaults {
        public static c loadPosts(BlogsInteractor interactor, String blogId, String search, String sortType, boolean freeFirst, int defaultsMask, Object handler) {
            // A non-null handler means a super call, which this path cannot serve.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadPosts");
            }

            // Bit 2 marks search as defaulted, so the caller's value is dropped in favour of null.
            if ((defaultsMask & 2) != 0) {
                search = null;
            }

            // Bit 4 marks sortType as defaulted to null.
            if ((defaultsMask & 4) != 0) {
                sortType = null;
            }

            // Bit 8 defaults freeFirst to true, not false; a mask of 14 yields (blogId, null,
            // null, true).
            if ((defaultsMask & 8) != 0) {
                freeFirst = true;
            }

            return interactor.loadPosts(blogId, search, sortType, freeFirst);
        }
    }
}
