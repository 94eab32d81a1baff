/*
 * Builds AppException objects and records each one with the shared ErrorReporter under a
 * caller-given tag. The report methods return the recorded exception so callers can throw it,
 * while the log methods only record it. The Exception-taking variants copy that exception's stack
 * trace, and the "Exception" ones also reuse its localized message.
 */
package app.error;

import reporting.ErrorReporter;

public class ErrorFactory {

    private static ErrorFactory instance;

    /**
     * Records before returning, so an exception the caller later throws has already been reported.
     */
    private AppException submitAndReturn(String tag, AppException exception) {
        ErrorReporter.getInstance().record(tag, exception);
        return exception;
    }

    public static ErrorFactory getInstance() {

        // Created on the first call; every later call gets the same object.
        if (instance == null) {
            instance = new ErrorFactory();
        }

        return instance;
    }

    private void submit(String tag, AppException exception) {
        ErrorReporter.getInstance().record(tag, exception);
    }

    public AppException reportException(String tag, String source, String details, Exception e) {
        // String.format with %s turns a null localized message into the text "null" rather than a
        // null message.
        return submitAndReturn(tag, new AppException(source, String.format("%s", e.getLocalizedMessage()), details, e));
    }

    public AppException reportError(String tag, String source, String message, String details) {
        return submitAndReturn(tag, new AppException(source, message, details));
    }

    public AppException reportErrorWithCause(String tag, String source, String message, String details, Exception e) {
        return submitAndReturn(tag, new AppException(source, message, details, e));
    }

    public void logException(String tag, String source, String details, Exception e) {
        submit(tag, new AppException(source, String.format("%s", e.getLocalizedMessage()), details, e));
    }

    public void logError(String tag, String source, String message, String details) {
        submit(tag, new AppException(source, message, details));
    }

    public void logErrorWithCause(String tag, String source, String message, String details,Exception cause) {
        submit(tag, new AppException(source, message, details,cause));
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private ErrorFactory() {
    }
}
