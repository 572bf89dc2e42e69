/*
 * Attaches itself as a java.util.logging handler to the logger named after the given class, and
 * keeps every record published to it until it is closed. Tests open it in try-with-resources so
 * that close removes the handler again.
 */
package eu.storware.osserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Collects the messages logged by one class while it is open.
 */
public final class LogCapture extends Handler implements AutoCloseable {

    private final Logger logger;
    private final List<LogRecord> records = new CopyOnWriteArrayList<>();

    public LogCapture(Class<?> source) {
        logger = Logger.getLogger(source.getName());
        logger.addHandler(this);
    }

    public List<String> messages() {
        // Each message is filled in with String.format, using an empty argument array when the
        // record has no parameters, and is prefixed with the record's level.
        return records.stream().map(record -> record.getLevel() + " " + String.format(record.getMessage(),
                record.getParameters() == null ? new Object[0] : record.getParameters())).toList();
    }

    @Override
    public void publish(LogRecord record) {
        records.add(record);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
        logger.removeHandler(this);
    }
}
