/*
 * Tests the node endpoint that writes the stored file paths of a protected object to a file. One
 * test builds a backup with a directory, two finished files and one unfinished file, then reads
 * the dump back from disk. The other checks the refusals for an agent caller, a blank file name
 * and an object with nothing stored.
 */
package eu.storware.osserver.controller;

import static eu.storware.osserver.TestApi.asAgent;
import static eu.storware.osserver.TestApi.asNode;
import static eu.storware.osserver.TestApi.createTask;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.storware.osserver.TestApi;
import io.quarkus.test.junit.QuarkusTest;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

@QuarkusTest
class PurgeControllerTest {

    @Test
    void theDumpHoldsTheStoredFilePathsInOrder() throws IOException {
        String agentId = TestApi.register();
        String protectedObjectId = UUID.randomUUID().toString();
        String objects = "/api/tasks/" + createTask(agentId, "BACKUP", protectedObjectId, "/") + "/objects";
        // Maps holding only a path are accepted for both directories and file metadata.
        asAgent(agentId).body(List.of(Map.of("path", "/dir"))).put(objects + "/directories").then().statusCode(204);
        asAgent(agentId).body(List.of(Map.of("path", "/z.txt"), Map.of("path", "/dir/a.txt"),
                Map.of("path", "/unfinished"))).put(objects + "/metadata").then().statusCode(204);
        asAgent(agentId).body(List.of("/z.txt", "/dir/a.txt")).post(objects + "/finished").then().statusCode(204);

        // The response holds the path of the written file and the number of paths written. A count
        // of 2 leaves out the directory and the unfinished file.
        String file = asNode().body(Map.of("fileName", "stored.txt"))
                .post("/api/protected-objects/" + protectedObjectId + "/dump-stored-paths")
                .then().statusCode(200)
                .body("count", equalTo(2))
                .extract().path("file");
        assertEquals(List.of("/dir/a.txt", "/z.txt"), Files.readAllLines(Path.of(file)));
    }

    @Test
    void theDumpIsRefusedToAgentsWithoutAFileNameAndForUnknownObjects() {
        String agentId = TestApi.register();
        String protectedObjectId = UUID.randomUUID().toString();
        createTask(agentId, "BACKUP", protectedObjectId, "/");
        String dump = "/api/protected-objects/" + protectedObjectId + "/dump-stored-paths";
        asAgent(agentId).body(Map.of("fileName", "x.txt")).post(dump).then().statusCode(403);
        asNode().body(Map.of("fileName", " ")).post(dump).then().statusCode(400);
        // A task names this protected object, but no entry was ever stored for it, and the dump
        // answers 404.
        asNode().body(Map.of("fileName", "x.txt")).post(dump).then().statusCode(404);
    }
}
