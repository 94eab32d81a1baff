/*
 * Shows both uses of the shared ErrorFactory: logError only records a problem and carries on,
 * while the AppException that reportError returns is thrown and caught here.
 */
import app.error.AppException;
import app.error.ErrorFactory;

public class Example {

    public static void main(String[] args) {
        ErrorFactory errors = ErrorFactory.getInstance();
        errors.logError("example", "main", "cache is cold", "first start");
        try {
            throw errors.reportError("example", "config", "no port set", "config.txt");
        } catch (AppException e) {
            System.out.println("caught " + e.getSource() + ": " + e.getMessage() + " (" + e.getDetails() + ")");
        }
    }
}
