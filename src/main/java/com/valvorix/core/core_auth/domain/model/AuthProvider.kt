/*
 * Enumerates three authentication providers: FB, GOOGLE and EMAIL.
 */
package com.valvorix.core.core_auth.domain.model

enum class AuthProvider { FB, GOOGLE, EMAIL }
