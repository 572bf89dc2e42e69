/*
 * Stores tasks and their ordered paths in the main database and moves tasks through their states.
 * create writes a QUEUED task and its paths in one transaction, then notifies the agent's open
 * websocket sessions. next hands an agent its oldest QUEUED task and moves it to RUNNING;
 * updateState and updateProgress record what happens after that. HeartbeatTimer uses
 * failTasksOfSilentAgents to fail the RUNNING tasks of agents that have gone silent. Each call
 * takes its own connection from the DataSource, and SQL errors surface as IllegalStateException.
 */
package eu.storware.osserver.service;

import eu.storware.osserver.dto.CreateTaskRequest;
import eu.storware.osserver.enums.TaskState;
import eu.storware.osserver.enums.TaskType;
import eu.storware.osserver.model.Task;
import eu.storware.osserver.websocket.AgentSocket;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.NotFoundException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.sql.DataSource;

/**
 * Backup and restore tasks in the main database.
 */
@ApplicationScoped
public class TaskService {

    @Inject
    DataSource dataSource;

    @Inject
    AgentService agentService;

    @Inject
    AgentSocket agentSocket;

    public Task create(CreateTaskRequest request) {
        // An unknown agent is refused with a 404 before anything is written.
        if (!agentService.exists(request.agentId())) {
            throw new NotFoundException("Unknown agent " + request.agentId());
        }
        String id = UUID.randomUUID().toString();
        try (Connection connection = dataSource.getConnection()) {
            // Auto-commit is off so the task row and its path rows commit together or not at all.
            connection.setAutoCommit(false);
            try (PreparedStatement task = connection.prepareStatement("INSERT INTO tasks "
                    + "(id, agent_id, type, protected_object_id, state) VALUES (?, ?, ?, ?, ?)");
                    PreparedStatement path = connection.prepareStatement(
                            "INSERT INTO task_paths (task_id, position, path) VALUES (?, ?, ?)")) {
                task.setString(1, id);
                task.setString(2, request.agentId());
                task.setString(3, request.type().name());
                task.setString(4, request.protectedObjectId());
                task.setString(5, TaskState.QUEUED.name());
                task.executeUpdate();
                // position stores each path's index, which paths uses to return the paths in
                // request order.
                for (int i = 0; i < request.paths().size(); i++) {
                    path.setString(1, id);
                    path.setInt(2, i);
                    path.setString(3, request.paths().get(i));
                    path.addBatch();
                }
                path.executeBatch();
                connection.commit();
            } catch (SQLException e) {
                // Rolled back, then rethrown so that the outer catch wraps it.
                connection.rollback();
                throw e;
            } finally {
                // Auto-commit is restored before the connection is closed, whether the inserts
                // succeeded or not.
                connection.setAutoCommit(true);
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        // Sent only after the commit, so an agent that reacts to the message can already read the
        // task.
        agentSocket.notifyTaskQueued(request.agentId(), id);
        // Re-read so the result carries the values as stored, including the message and progress
        // counters.
        return get(id);
    }

    public Task get(String id) {
        try (Connection connection = dataSource.getConnection();
                PreparedStatement statement = connection.prepareStatement("SELECT * FROM tasks WHERE id = ?")) {
            statement.setString(1, id);
            try (ResultSet rs = statement.executeQuery()) {
                if (!rs.next()) {
                    throw new NotFoundException("Unknown task " + id);
                }
                // The paths are read on the same connection while this result set is still open;
                // getLong reads an SQL NULL counter as 0.
                return new Task(id, rs.getString("agent_id"), TaskType.valueOf(rs.getString("type")),
                        rs.getString("protected_object_id"), paths(connection, id),
                        TaskState.valueOf(rs.getString("state")), rs.getString("message"),
                        rs.getLong("processed_files"), rs.getLong("processed_bytes"), rs.getLong("total_bytes"));
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public void delete(String id) {
        // The affected row count tells whether the task existed.
        if (update("DELETE FROM tasks WHERE id = ?", id) == 0) {
            throw new NotFoundException("Unknown task " + id);
        }
    }

    public boolean allFinished() {
        try (Connection connection = dataSource.getConnection();
                PreparedStatement statement = connection.prepareStatement(
                        "SELECT COUNT(*) FROM tasks WHERE state IN (?, ?)")) {
            statement.setString(1, TaskState.QUEUED.name());
            statement.setString(2, TaskState.RUNNING.name());
            try (ResultSet rs = statement.executeQuery()) {
                // COUNT(*) always yields one row; the result is true when no task is QUEUED or
                // RUNNING, including when there are no tasks at all.
                rs.next();
                return rs.getLong(1) == 0;
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The agent's oldest QUEUED task, now RUNNING, or null when it has none.
     */
    public Task next(String agentId) {
        try (Connection connection = dataSource.getConnection();
                PreparedStatement statement = connection.prepareStatement(
                        "SELECT id FROM tasks WHERE agent_id = ? AND state = ? ORDER BY seq")) {
            // seq orders the candidates, oldest first.
            statement.setString(1, agentId);
            statement.setString(2, TaskState.QUEUED.name());
            try (ResultSet rs = statement.executeQuery()) {
                // A candidate lost to another call is passed over and the next one is tried; null
                // comes back when every candidate is gone.
                while (rs.next()) {
                    String id = rs.getString(1);
                    // Another call may take the same task first; only the one that moves it on gets it.
                    if (update("UPDATE tasks SET state = ? WHERE id = ? AND state = ?",
                            TaskState.RUNNING.name(), id, TaskState.QUEUED.name()) == 1) {
                        return get(id);
                    }
                }
                return null;
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public Task updateState(String id, TaskState state, String message) {
        // Any state may be set from any other, and a null message clears the stored one.
        return updated(id, update("UPDATE tasks SET state = ?, message = ? WHERE id = ?", state.name(), message, id));
    }

    public Task updateProgress(String id, long processedFiles, long processedBytes, long totalBytes) {
        return updated(id, update(
                "UPDATE tasks SET processed_files = ?, processed_bytes = ?, total_bytes = ? WHERE id = ?",
                processedFiles, processedBytes, totalBytes, id));
    }

    /**
     * Fails every RUNNING task whose agent has sent no heartbeat since the given instant.
     */
    public int failTasksOfSilentAgents(Instant lastHeartbeatBefore, String message) {
        // An agent that never sent a heartbeat counts as silent; only RUNNING tasks change, and
        // the number of failed tasks is returned.
        return update("UPDATE tasks SET state = ?, message = ? WHERE state = ? AND agent_id IN "
                + "(SELECT id FROM agents WHERE last_heartbeat IS NULL OR last_heartbeat < ?)",
                TaskState.FAILED.name(), message, TaskState.RUNNING.name(), Timestamp.from(lastHeartbeatBefore));
    }

    /**
     * A zero row count becomes a 404; otherwise the task is returned as now stored.
     */
    private Task updated(String id, int count) {
        if (count == 0) {
            throw new NotFoundException("Unknown task " + id);
        }
        return get(id);
    }

    private List<String> paths(Connection connection, String id) throws SQLException {
        try (PreparedStatement statement = connection.prepareStatement(
                "SELECT path FROM task_paths WHERE task_id = ? ORDER BY position")) {
            statement.setString(1, id);
            try (ResultSet rs = statement.executeQuery()) {
                List<String> paths = new ArrayList<>();
                while (rs.next()) {
                    paths.add(rs.getString(1));
                }
                return paths;
            }
        }
    }

    /**
     * Binds the values in order from placeholder 1, runs the statement on its own connection and
     * returns the affected row count.
     */
    private int update(String sql, Object... values) {
        try (Connection connection = dataSource.getConnection();
                PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                statement.setObject(i + 1, values[i]);
            }
            return statement.executeUpdate();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
