package com.valvorix.feature.feature_profile.data.repository

/**
 * A stateless Boolean mapper that returns the inverse of its input, so true becomes false.
 */
internal object ProfileRepositoryImplDeleteAccountClosure3 : (Boolean) -> Boolean {
    override fun invoke(p1: Boolean): Boolean {
        return p1.not()
    }
}
