package reporting;

import app.error.AppException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ErrorReporter {

    private static ErrorReporter instance;

    /**
     * Created on the first call and reused afterwards.
     */
    public static ErrorReporter getInstance() {

        if (instance == null) {
            instance = new ErrorReporter();
        }

        return instance;
    }

    /**
     * Logs the exception at SEVERE to the logger named by tag, with its source, message and
     * details; the exception is attached, so its stack trace is printed with it.
     */
    public void record(String tag, AppException exception) {
        Logger.getLogger(tag).log(Level.SEVERE, String.format("%s: %s (%s)", exception.getSource(),
                exception.getMessage(), exception.getDetails()), exception);
    }

    private ErrorReporter() {
    }
}
