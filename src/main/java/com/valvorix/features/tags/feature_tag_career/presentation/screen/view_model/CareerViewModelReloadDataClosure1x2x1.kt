/*
 * Suspending loader that asks the career interactor for the career of the view model's tag object
 * id.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_career.domain.models.CareerData

internal class CareerViewModelReloadDataClosure1x2x1(private val model: CareerViewModel) : suspend () -> CareerData {
    override suspend fun invoke(): CareerData = model.careerInteractor.loadCareer(model.tagObjectId)
}
