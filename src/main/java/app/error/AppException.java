/*
 * Checked exception that carries a source and details besides its message; one constructor also
 * takes another exception's stack trace so the trace shows where that exception was thrown.
 */
package app.error;

public class AppException extends Exception {

    final String source;
    final String details;

    public final String getSource() {
        return source;
    }

    public String getDetails() {
        return details;
    }

    public AppException(String source, String message, String details) {
        super(message);
        this.source = source;
        this.details = details;
    }

    AppException(String source, String message, String details, Exception e) {
        super(message);
        this.source=source;
        this.details=details;
        // Only the stack trace of e is copied; e is not set as the cause, so getCause stays null.
        this.setStackTrace(e.getStackTrace());
    }
}
