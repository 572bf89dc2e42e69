/*
 * Tests that the heartbeat timer fails the running task of an agent whose last heartbeat is too
 * old, and leaves an active agent's task alone. Each agent sends a heartbeat and takes its task so
 * that the task is RUNNING. The silent agent's heartbeat is then moved four minutes back in the
 * agents table, and the timer action is run directly.
 */
package eu.storware.osserver.timer;

import static eu.storware.osserver.TestApi.asAgent;
import static eu.storware.osserver.TestApi.asNode;
import static eu.storware.osserver.TestApi.createTask;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.startsWith;

import eu.storware.osserver.TestApi;
import io.quarkus.test.junit.QuarkusTest;
import jakarta.inject.Inject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.Duration;
import java.time.Instant;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;

@QuarkusTest
class HeartbeatTimerTest {

    @Inject
    HeartbeatTimer heartbeatTimer;

    @Inject
    DataSource dataSource;

    @Test
    void failsTheRunningTaskOfASilentAgentOnly() throws SQLException {
        String silent = TestApi.register();
        String alive = TestApi.register();
        String silentTask = runningTask(silent);
        String aliveTask = runningTask(alive);
        try (Connection connection = dataSource.getConnection();
                PreparedStatement statement = connection.prepareStatement(
                        "UPDATE agents SET last_heartbeat = ? WHERE id = ?")) {
            // The silent agent's heartbeat is set four minutes in the past, while the alive
            // agent's heartbeat stays current.
            statement.setTimestamp(1, Timestamp.from(Instant.now().minus(Duration.ofMinutes(4))));
            statement.setString(2, silent);
            statement.executeUpdate();
        }

        heartbeatTimer.action();

        asNode().get("/api/tasks/" + silentTask).then()
                .body("state", equalTo("FAILED"))
                .body("message", startsWith("The agent stopped responding"));
        asNode().get("/api/tasks/" + aliveTask).then().body("state", equalTo("RUNNING"));
    }

    private static String runningTask(String agentId) {
        String taskId = createTask(agentId, "BACKUP", "vm-1", "/a");
        // The heartbeat comes first so that both agents start with a current last_heartbeat. next
        // then moves the queued task to RUNNING.
        asAgent(agentId).post("/api/agents/" + agentId + "/heartbeat").then().statusCode(204);
        asAgent(agentId).post("/api/tasks/next/" + agentId).then().statusCode(200);
        return taskId;
    }
}
