/*
 * Keeps at most one open H2 connection per protected object, opening it on first use and recording
 * the time of each use. All connection work runs inside synchronized methods of this singleton, so
 * work on all metadata databases is serialized. A scheduled sweep closes connections that have
 * been idle for idleTime. copy closes the object's connection before copying the file, and the
 * next use reopens it.
 */
package eu.storware.osserver.db;

import io.quarkus.scheduler.Scheduled;
import jakarta.inject.Singleton;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.Duration;
import java.time.Instant;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

/**
 * Holds one open JDBC connection per protected object's metadata database
 * ({@code <staging>/<protectedObjectId>/metadata}), with its last use. Every use of a metadata
 * database goes through here; connections unused for a minute are closed.
 */
@Singleton
public class DBPreviewConnectionHolder {

    private static final Logger LOG = Logger.getLogger(DBPreviewConnectionHolder.class);

    /**
     * Work done with a metadata database's connection.
     */
    public interface Work<T> {
        T apply(Connection connection) throws SQLException;
    }

    private static final class Held {
        final Connection connection;
        /**
         * Set when the entry is created and refreshed by every use; the sweep compares it with now
         * minus idleTime.
         */
        Instant lastUse = Instant.now();

        Held(Connection connection) {
            this.connection = connection;
        }
    }

    @ConfigProperty(name = "osserver.staging.path")
    String stagingPath;

    /**
     * The sweep runs once a minute, so a connection can stay open up to about twice this long
     * after its last use.
     */
    Duration idleTime = Duration.ofMinutes(1);

    private final Map<String, Held> connections = new HashMap<>();

    public Path directory(String protectedObjectId) {
        return Path.of(stagingPath, protectedObjectId);
    }

    public Path databaseFile(String protectedObjectId) {
        return directory(protectedObjectId).resolve("metadata.mv.db");
    }

    /**
     * Opens the connection on a miss, stamps lastUse and runs work while still holding the lock.
     * An SQLException from opening or from work surfaces as IllegalStateException.
     */
    public synchronized <T> T use(String protectedObjectId, Work<T> work) {
        try {
            Held held = connections.get(protectedObjectId);
            if (held == null) {
                held = new Held(open(protectedObjectId));
                connections.put(protectedObjectId, held);
            }
            held.lastUse = Instant.now();
            return work.apply(held.connection);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Closes the held connection, creating an empty database first if there is none, and copies
     * the database file to the target while no connection is open.
     */
    public synchronized long copy(String protectedObjectId, Path target) {
        // A no-op use opens the database if needed, which creates the file and table, so there is
        // always a file to copy. Monitors are reentrant, so this nested synchronized call is
        // allowed.
        use(protectedObjectId, connection -> null);
        // The held connection is closed and dropped before the file is copied, and the next use
        // opens a fresh one.
        close(connections.remove(protectedObjectId));
        try {
            Files.copy(databaseFile(protectedObjectId), target, StandardCopyOption.REPLACE_EXISTING);
            return Files.size(target);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Scheduled(every = "1m", delayed = "1m", identity = "DBConnectionHolder",
            concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    public synchronized void action() {
        Instant unusedSince = Instant.now().minus(idleTime);
        for (Iterator<Held> it = connections.values().iterator(); it.hasNext();) {
            Held held = it.next();
            // Example with idleTime of one minute: a connection last used exactly 60 s before the
            // sweep is closed, and one used 59 s before stays until the next sweep.
            if (!held.lastUse.isAfter(unusedSince)) {
                close(held);
                // Removing through the iterator avoids a ConcurrentModificationException while
                // walking the map.
                it.remove();
            }
        }
    }

    private Connection open(String protectedObjectId) throws SQLException {
        try {
            Files.createDirectories(directory(protectedObjectId));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Connection connection = DriverManager.getConnection(
                "jdbc:h2:file:" + directory(protectedObjectId).resolve("metadata").toAbsolutePath());
        try (Statement statement = connection.createStatement()) {
            // IF NOT EXISTS lets an existing database reopen with its entries and index untouched.
            statement.execute("CREATE TABLE IF NOT EXISTS entries ("
                    + "path VARCHAR(4096) NOT NULL PRIMARY KEY, parent VARCHAR(4096), type VARCHAR(16) NOT NULL, "
                    + "size BIGINT NOT NULL, modified BIGINT NOT NULL, stored BOOLEAN NOT NULL)");
            statement.execute("CREATE INDEX IF NOT EXISTS entries_parent ON entries (parent)");
        }
        return connection;
    }

    private static void close(Held held) {
        if (held == null) {
            return;
        }
        try {
            held.connection.close();
        } catch (SQLException e) {
            LOG.warn("Cannot close a metadata database connection", e);
        }
    }
}
