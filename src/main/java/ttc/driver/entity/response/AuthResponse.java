/*
 * Mutable response holder pairing a success flag with a text message; until the setters run, the
 * flag is false and the message null.
 */
package ttc.driver.entity.response;

public class AuthResponse {

    boolean isSuccessful;

    String message;


    public String getMessage() {
        return message;
    }

    public boolean getSuccessful() {
        return isSuccessful;
    }

    public void setSuccessful(boolean successful) {
        isSuccessful = successful;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
