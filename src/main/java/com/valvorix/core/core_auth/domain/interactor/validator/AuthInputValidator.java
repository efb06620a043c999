/*
 * Validates auth form input; both password checks also receive the email, so their rules may
 * depend on the address.
 */
package com.valvorix.core.core_auth.domain.interactor.validator;

public interface AuthInputValidator {

    boolean isEmailValid(String email);

    boolean isPasswordValid(String email, String password);

    boolean isPasswordConfirmed(String email, String password, String passwordRepeat);
}
