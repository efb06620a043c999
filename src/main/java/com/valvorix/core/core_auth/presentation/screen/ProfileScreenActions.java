package com.valvorix.core.core_auth.presentation.screen;

/**
 * Each action is a stateless singleton. With private constructors and one INSTANCE each, reference
 * equality is enough to tell them apart.
 */
public interface ProfileScreenActions {

    final class SignInAction implements ProfileScreenActions {
        public static final SignInAction INSTANCE = new SignInAction();

        private SignInAction() {
        }
    }

    final class SignUpAction implements ProfileScreenActions {
        public static final SignUpAction INSTANCE = new SignUpAction();

        private SignUpAction() {
        }
    }

    final class ResetPasswordAction implements ProfileScreenActions {
        public static final ResetPasswordAction INSTANCE = new ResetPasswordAction();

        private ResetPasswordAction() {
        }
    }

    final class VerifyEmailAction implements ProfileScreenActions {
        public static final VerifyEmailAction INSTANCE = new VerifyEmailAction();

        private VerifyEmailAction() {
        }
    }
}
