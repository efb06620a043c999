/*
 * Exposes a single getter for the complaints interactor, which components can implement.
 */
package com.example.feature_complaints_core.di;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;

public interface ComplaintsInteractorProvider {
    ComplaintsInteractor getComplaintsInteractor();
}
