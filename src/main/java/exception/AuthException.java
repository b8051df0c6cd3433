/*
 * Raised when the server rejects the login token (response code "TOKEN_ERROR"). HttpListenerYQImpl
 * answers it with the account dialog instead of a toast.
 */
package exception;

public class AuthException extends Exception {

    public AuthException(String message) {
        super(message);
    }
}
