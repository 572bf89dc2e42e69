/*
 * Covers the task endpoints. The node creates, looks up and deletes tasks and asks whether all
 * tasks are finished. An agent takes queued tasks, changes their state and reports progress. Role
 * and validation refusals are checked as well. Tasks are created through TestApi as the node,
 * while the agent-facing calls use the registered agent's credentials.
 */
package eu.storware.osserver.controller;

import static eu.storware.osserver.TestApi.asAgent;
import static eu.storware.osserver.TestApi.asNode;
import static eu.storware.osserver.TestApi.createTask;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.nullValue;

import eu.storware.osserver.TestApi;
import io.quarkus.test.junit.QuarkusTest;
import jakarta.inject.Inject;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;

@QuarkusTest
class TaskControllerTest {

    @Inject
    DataSource dataSource;

    @Test
    void createQueuesATask() {
        String agentId = TestApi.register();
        // A new task starts QUEUED with no message and zero processed files, and its paths keep
        // the order they were sent in.
        asNode().body(Map.of("agentId", agentId, "type", "BACKUP", "protectedObjectId", "vm-1",
                        "paths", List.of("/a", "/b")))
                .post("/api/tasks")
                .then().statusCode(200)
                .body("agentId", equalTo(agentId))
                .body("type", equalTo("BACKUP"))
                .body("protectedObjectId", equalTo("vm-1"))
                .body("paths", contains("/a", "/b"))
                .body("state", equalTo("QUEUED"))
                .body("message", nullValue())
                .body("processedFiles", equalTo(0));
    }

    @Test
    void getAndDelete() {
        String taskId = createTask(TestApi.register(), "RESTORE", "vm-1", "/a");
        asNode().get("/api/tasks/" + taskId).then().statusCode(200)
                .body("id", equalTo(taskId))
                .body("type", equalTo("RESTORE"));
        asNode().delete("/api/tasks/" + taskId).then().statusCode(204);
        // The 404 after the 204 delete shows that the task can no longer be fetched.
        asNode().get("/api/tasks/" + taskId).then().statusCode(404);
    }

    @Test
    void allFinishedOnlyWithoutQueuedOrRunningTasks() throws SQLException {
        // The answer depends on tasks written by every test sharing the database, so the tasks
        // table is emptied through the injected DataSource first to give a known start.
        try (Connection connection = dataSource.getConnection()) {
            connection.createStatement().executeUpdate("DELETE FROM tasks");
        }
        asNode().get("/api/tasks/all-finished").then().statusCode(200).body(equalTo("true"));
        String taskId = createTask(TestApi.register(), "BACKUP", "vm-1", "/a");
        asNode().get("/api/tasks/all-finished").then().statusCode(200).body(equalTo("false"));
        // Setting the only task to FINISHED brings the answer back to true, so a finished task
        // does not count as pending.
        asNode().body(Map.of("state", "FINISHED")).put("/api/tasks/" + taskId + "/state").then().statusCode(200);
        asNode().get("/api/tasks/all-finished").then().statusCode(200).body(equalTo("true"));
    }

    @Test
    void nextHandsOutTheOldestQueuedTaskOnce() {
        String agentId = TestApi.register();
        String first = createTask(agentId, "BACKUP", "vm-1", "/a");
        String second = createTask(agentId, "BACKUP", "vm-1", "/b");
        // The first call returns the task created first and moves it to RUNNING, and the second
        // returns the other task. With nothing left queued, the third call gets 204.
        asAgent(agentId).post("/api/tasks/next/" + agentId).then().statusCode(200)
                .body("id", equalTo(first))
                .body("state", equalTo("RUNNING"));
        asAgent(agentId).post("/api/tasks/next/" + agentId).then().statusCode(200).body("id", equalTo(second));
        asAgent(agentId).post("/api/tasks/next/" + agentId).then().statusCode(204);
    }

    @Test
    void stateIsUpdatedByTheAgentAndByTheNode() {
        String agentId = TestApi.register();
        String taskId = createTask(agentId, "BACKUP", "vm-1", "/a");
        // The agent sets FAILED with a message. The node can then set CANCELLED on the same task,
        // so a FAILED task still accepts a later state.
        asAgent(agentId).body(Map.of("state", "FAILED", "message", "disk error"))
                .put("/api/tasks/" + taskId + "/state")
                .then().statusCode(200)
                .body("state", equalTo("FAILED"))
                .body("message", equalTo("disk error"));
        asNode().body(Map.of("state", "CANCELLED"))
                .put("/api/tasks/" + taskId + "/state")
                .then().statusCode(200)
                .body("state", equalTo("CANCELLED"));
    }

    @Test
    void backupAndRestoreProgress() {
        String agentId = TestApi.register();
        String taskId = createTask(agentId, "BACKUP", "vm-1", "/a");
        asAgent(agentId).body(Map.of("processedFiles", 2, "processedBytes", 30, "totalBytes", 100))
                .put("/api/tasks/" + taskId + "/backup-progress")
                .then().statusCode(200)
                .body("processedFiles", equalTo(2))
                .body("processedBytes", equalTo(30))
                .body("totalBytes", equalTo(100));
        // Restore progress is sent as restoredFiles and restoredBytes but read back in the same
        // processedFiles and processedBytes fields that backup progress fills.
        asAgent(agentId).body(Map.of("restoredFiles", 3, "restoredBytes", 40, "totalBytes", 50))
                .put("/api/tasks/" + taskId + "/restore-progress")
                .then().statusCode(200)
                .body("processedFiles", equalTo(3))
                .body("processedBytes", equalTo(40))
                .body("totalBytes", equalTo(50));
    }

    @Test
    void rolesAndRequestsAreChecked() {
        String agentId = TestApi.register();
        Map<String, Object> create = Map.of("agentId", agentId, "type", "BACKUP", "protectedObjectId", "vm-1",
                "paths", List.of("/a"));
        // Only the node may create tasks. Unknown task and agent ids give 404, and an empty paths
        // list gives 400.
        asAgent(agentId).body(create).post("/api/tasks").then().statusCode(403);
        asNode().get("/api/tasks/unknown").then().statusCode(404);
        asAgent(agentId).body(Map.of("state", "RUNNING")).put("/api/tasks/unknown/state").then().statusCode(404);
        asNode().body(Map.of("agentId", "unknown", "type", "BACKUP", "protectedObjectId", "vm-1",
                "paths", List.of("/a"))).post("/api/tasks").then().statusCode(404);
        asNode().body(Map.of("agentId", agentId, "type", "BACKUP", "protectedObjectId", "vm-1",
                "paths", List.of())).post("/api/tasks").then().statusCode(400);
    }
}
