/*
 * Checks that the holder's periodic action closes a per-protected-object connection only after it
 * has been idle for idleTime. use passes the cached connection to the callback, and returning it
 * lets the test compare identities across calls.
 */
package eu.storware.osserver.db;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.test.junit.QuarkusTest;
import jakarta.inject.Inject;

import java.sql.Connection;
import java.sql.SQLException;
import java.time.Duration;
import java.util.UUID;

import org.junit.jupiter.api.Test;

@QuarkusTest
class DBPreviewConnectionHolderTest {

    @Inject
    DBPreviewConnectionHolder holder;

    @Test
    void actionClosesOnlyIdleConnections() throws SQLException {
        String protectedObjectId = UUID.randomUUID().toString();
        Connection first = holder.use(protectedObjectId, connection -> connection);
        // With the configured idle time, a connection used a moment ago survives the action and is
        // handed out again.
        holder.action();
        assertSame(first, holder.use(protectedObjectId, connection -> connection));

        Duration idleTime = holder.idleTime;
        // A zero idle time makes the same connection count as idle. The configured value is
        // restored in finally so that later tests see it.
        holder.idleTime = Duration.ZERO;
        try {
            holder.action();
        } finally {
            holder.idleTime = idleTime;
        }
        assertTrue(first.isClosed());
        // Once the old connection is closed, use hands out a different connection for the same id,
        // and that one is open.
        Connection second = holder.use(protectedObjectId, connection -> connection);
        assertNotSame(first, second);
        assertFalse(second.isClosed());
    }
}
