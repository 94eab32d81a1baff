/*
 * Checks how ErrorFactory builds and logs AppExceptions by collecting every record published to
 * the logger named "tag" in an in-memory list. Each test first calls a report method, whose
 * returned exception must be the one that was logged, and then the matching log method. The helper
 * recorded removes each entry after checking it, so a missing or extra entry fails its size check.
 */
package app.error;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.*;
import org.junit.*;

public class ErrorFactoryTest {

    private final List<LogRecord> records = new ArrayList<>();
    private final Logger logger = Logger.getLogger("tag");
    /**
     * Keeps published records in memory instead of writing them anywhere; flush and close have
     * nothing to release.
     */
    private final Handler handler = new Handler() {
        public void publish(LogRecord record) {
            records.add(record);
        }
        public void flush() {
        }
        public void close() {
        }
    };
    private final ErrorFactory errors = ErrorFactory.getInstance();
    private final Exception original = new IllegalStateException("broken");

    @Before
    public void listen() {
        // Without this, each record would also be passed on to the parent logger's handlers while
        // the tests run.
        logger.setUseParentHandlers(false);
        logger.addHandler(handler);
    }

    @After
    public void stopListening() {
        // Loggers are shared by name, so the handler is removed to stop it collecting records in
        // later tests.
        logger.removeHandler(handler);
    }

    /**
     * Takes the one entry recorded, checks it and hands back the exception attached to it; where
     * e is given, that exception must carry e's stack trace.
     */
    private AppException recorded(String message, Exception e) {
        assertEquals(1, records.size());
        LogRecord record = records.remove(0);
        assertEquals(Level.SEVERE, record.getLevel());
        assertEquals("src: " + message + " (det)", record.getMessage());
        AppException thrown = (AppException) record.getThrown();
        assertEquals("src", thrown.getSource());
        assertEquals(message, thrown.getMessage());
        assertEquals("det", thrown.getDetails());
        // The cause is never set; only the given exception's stack trace is copied, which the
        // check below confirms.
        assertNull(thrown.getCause());
        if (e != null) {
            assertArrayEquals(e.getStackTrace(), thrown.getStackTrace());
        }
        return thrown;
    }

    @Test
    public void exceptionTakesMessageAndTrace() {
        assertSame(errors.reportException("tag", "src", "det", original), recorded("broken", original));
        errors.logException("tag", "src", "det", original);
        recorded("broken", original);
    }

    @Test
    public void errorTakesMessage() {
        assertSame(errors.reportError("tag", "src", "failed", "det"), recorded("failed", null));
        errors.logError("tag", "src", "failed", "det");
        recorded("failed", null);
    }

    @Test
    public void errorWithCauseTakesTraceNotCause() {
        assertSame(errors.reportErrorWithCause("tag", "src", "failed", "det", original), recorded("failed", original));
        errors.logErrorWithCause("tag", "src", "failed", "det", original);
        recorded("failed", original);
    }

    @Test
    public void nullLocalizedMessageBecomesTextNull() {
        // An exception with no message still produces a message: the text "null", as recorded
        // checks.
        errors.reportException("tag", "src", "det", new IllegalStateException());
        recorded("null", null);
    }
}
