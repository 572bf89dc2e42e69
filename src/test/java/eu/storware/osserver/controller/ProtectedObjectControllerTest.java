/*
 * Drives the per-task object endpoints a backup agent uses: storing directory and file metadata,
 * uploading file data at byte offsets, marking files finished, listing children, and deleting. It
 * also reads data and metadata back through the restore endpoints. Each test starts from a fresh
 * agent, protected object and BACKUP task made in backupTask, and the private helpers build
 * request paths and fail the test on any unexpected status. An entry's stored flag shows whether
 * its data was completed, and several tests check it as data is sent, finished or cancelled.
 */
package eu.storware.osserver.controller;

import static eu.storware.osserver.TestApi.asAgent;
import static eu.storware.osserver.TestApi.asNode;
import static eu.storware.osserver.TestApi.createTask;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.storware.osserver.TestApi;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

@QuarkusTest
class ProtectedObjectControllerTest {

    private String agentId;
    private String protectedObjectId;
    private String taskId;

    /**
     * JUnit runs this before every test, so each test writes to its own task and protected object
     * and sees no entries left by other tests.
     */
    @BeforeEach
    void backupTask() {
        agentId = TestApi.register();
        protectedObjectId = UUID.randomUUID().toString();
        taskId = createTask(agentId, "BACKUP", protectedObjectId, "/");
    }

    @Test
    void directoriesAndMetadataAreStoredAsEntries() {
        directories("/docs");
        // files sends metadata only, so the file stays not stored until its data is sent and
        // finished, while the directory reports stored at once.
        files("/docs/a.txt");
        agent().queryParam("path", "/docs").get(objects("")).then().statusCode(200)
                .body("type", equalTo("DIRECTORY"))
                .body("stored", equalTo(true));
        agent().queryParam("path", "/docs/a.txt").get(objects("")).then().statusCode(200)
                .body("type", equalTo("FILE"))
                .body("size", equalTo(5))
                .body("modified", equalTo(1700000000))
                .body("stored", equalTo(false));
    }

    @Test
    void aFileSentInTwoPartsIsRestoredWholeAndAsARange() {
        files("/a.txt");
        // The second part starts at offset 6, the length of "hello ", so the two writes join into
        // the 11 bytes of hello world.
        send("/a.txt", 0, "hello ");
        send("/a.txt", 6, "world");
        agent().body(List.of("/a.txt")).post(objects("/finished")).then().statusCode(204);
        agent().queryParam("path", "/a.txt").get(objects("")).then()
                .body("stored", equalTo(true))
                .body("size", equalTo(11));
        assertEquals("hello world", restore(Map.of("path", "/a.txt")));
        // Offset 6 and length 3 select bytes 6 to 8 of hello world, which spell wor.
        assertEquals("wor", restore(Map.of("path", "/a.txt", "offset", "6", "length", "3")));
    }

    @Test
    void aFileBackedUpAgainShorterRestoresOnlyItsNewBytes() {
        files("/a.txt");
        send("/a.txt", 0, "hello world");
        agent().body(List.of("/a.txt")).post(objects("/finished")).then().statusCode(204);
        // The metadata is sent again and then only two bytes at offset 0. This must replace the
        // earlier 11 bytes, so the size becomes 2 and no old bytes follow hi.
        files("/a.txt");
        send("/a.txt", 0, "hi");
        agent().body(List.of("/a.txt")).post(objects("/finished")).then().statusCode(204);
        agent().queryParam("path", "/a.txt").get(objects("")).then().body("size", equalTo(2));
        assertEquals("hi", restore(Map.of("path", "/a.txt")));
    }

    @Test
    void aCancelledTransferLeavesTheEntryNotStored() {
        files("/a.txt");
        send("/a.txt", 0, "hel");
        // Deleting the data of an unfinished upload keeps the entry but leaves it not stored, and
        // restore then finds no data for it.
        agent().queryParam("path", "/a.txt").delete(objects("/data")).then().statusCode(204);
        agent().queryParam("path", "/a.txt").get(objects("")).then().body("stored", equalTo(false));
        agent().queryParam("path", "/a.txt").get("/api/tasks/" + taskId + "/restore/data").then().statusCode(404);
    }

    @Test
    void childrenAreFilteredAndPaged() {
        directories("/d1", "/d2", "/d2/sub");
        files("/f1", "/f2");
        // With no query, only the four root entries are listed, in the order asserted. /d2/sub is
        // nested, so it appears only when path names /d2.
        assertEquals(List.of("/d1", "/d2", "/f1", "/f2"), children(Map.of()));
        assertEquals(List.of("/f1", "/f2"), children(Map.of("filter", "FILES")));
        assertEquals(List.of("/d1", "/d2"), children(Map.of("filter", "DIRECTORIES")));
        // Offset 1 skips /d1, and limit 2 keeps the next two entries of the unfiltered list, /d2
        // and /f1.
        assertEquals(List.of("/d2", "/f1"), children(Map.of("offset", 1, "limit", 2)));
        assertEquals(List.of("/d2/sub"), children(Map.of("path", "/d2")));
    }

    @Test
    void restoreMetadataListsTheStoredEntriesUnderTheTaskPaths() {
        // The entries cover each case the restore filter must handle. /other lies outside the task
        // path. /docs-old shares the prefix but is not under /docs. /docs/sub/unfinished.txt is
        // never finished. That leaves only /docs, /docs/a.txt and /docs/sub.
        directories("/docs", "/docs/sub", "/other");
        files("/docs/a.txt", "/docs-old");
        agent().body(List.of("/docs/a.txt", "/docs-old")).post(objects("/finished")).then().statusCode(204);
        files("/docs/sub/unfinished.txt");
        String restoreTask = createTask(agentId, "RESTORE", protectedObjectId, "/docs");
        agent().get("/api/tasks/" + restoreTask + "/restore/metadata").then().statusCode(200)
                .body("path", contains("/docs", "/docs/a.txt", "/docs/sub"));
    }

    @Test
    void deleteRemovesADirectoryWithItsChildren() {
        directories("/docs", "/docs/sub");
        files("/docs/sub/a.txt", "/keep");
        send("/docs/sub/a.txt", 0, "data");
        // Deleting /docs must also remove the nested directory and the file that already has data,
        // leaving /keep as the only root child.
        agent().queryParam("path", "/docs").delete(objects("")).then().statusCode(204);
        agent().queryParam("path", "/docs/sub/a.txt").get(objects("")).then().statusCode(404);
        assertEquals(List.of("/keep"), children(Map.of()));
    }

    @Test
    void asyncDeleteFinishes() throws InterruptedException {
        directories("/docs");
        // The async delete answers 202 with a job id. The loop polls every 100 ms for at most 50
        // tries, about five seconds, and stops as soon as the state is no longer RUNNING.
        String jobId = agent().queryParam("path", "/docs").delete(objects("/async")).then().statusCode(202)
                .extract().path("jobId");
        String state = "RUNNING";
        for (int i = 0; i < 50 && state.equals("RUNNING"); i++) {
            Thread.sleep(100);
            state = agent().get("/api/async-jobs/" + jobId).then().statusCode(200).extract().path("state");
        }
        assertEquals("FINISHED", state);
        assertEquals(List.of(), children(Map.of()));
    }

    @Test
    void badRequestsAndRolesAreRefused() {
        files("/a.txt");
        directories("/d");
        // Refusals in order: restore data for a directory, a non-numeric offset, data for an
        // unknown path, get and delete of an unknown path, an unknown job id, an unknown task id,
        // and the node calling an agent endpoint.
        agent().queryParam("path", "/d").get("/api/tasks/" + taskId + "/restore/data").then().statusCode(404);
        agent().contentType(ContentType.BINARY).queryParam("path", "/a.txt").queryParam("offset", "x")
                .body(new byte[] {1}).put(objects("/data")).then().statusCode(400);
        agent().contentType(ContentType.BINARY).queryParam("path", "/none").queryParam("offset", "0")
                .body(new byte[] {1}).put(objects("/data")).then().statusCode(404);
        agent().queryParam("path", "/none").get(objects("")).then().statusCode(404);
        agent().queryParam("path", "/none").delete(objects("")).then().statusCode(404);
        agent().get("/api/async-jobs/unknown").then().statusCode(404);
        agent().queryParam("path", "/a.txt").get("/api/tasks/unknown/objects").then().statusCode(404);
        asNode().queryParam("path", "/a.txt").get(objects("")).then().statusCode(403);
    }

    private RequestSpecification agent() {
        return asAgent(agentId);
    }

    private String objects(String suffix) {
        // An empty suffix gives the URL of a single entry, chosen by the path query parameter.
        return "/api/tasks/" + taskId + "/objects" + suffix;
    }

    private void directories(String... paths) {
        agent().body(entries(paths)).put(objects("/directories")).then().statusCode(204);
    }

    private void files(String... paths) {
        agent().body(entries(paths)).put(objects("/metadata")).then().statusCode(204);
    }

    private static List<Map<String, Object>> entries(String... paths) {
        // Every entry gets size 5 and modified 1700000000, the values the first test expects back
        // for a file.
        return List.of(paths).stream()
                .map(path -> Map.<String, Object>of("path", path, "size", 5, "modified", 1700000000))
                .toList();
    }

    private void send(String path, long offset, String data) {
        // Sends the bytes as application/octet-stream with the offset as a query parameter, and
        // fails the test unless the status is 204.
        agent().contentType(ContentType.BINARY).queryParam("path", path).queryParam("offset", offset)
                .body(data.getBytes(StandardCharsets.UTF_8))
                .put(objects("/data")).then().statusCode(204);
    }

    private String restore(Map<String, ?> query) {
        return new String(agent().queryParams(query).get("/api/tasks/" + taskId + "/restore/data")
                .then().statusCode(200).extract().asByteArray(), StandardCharsets.UTF_8);
    }

    private List<String> children(Map<String, ?> query) {
        // Returns the path field of each child, in the order the server sends them.
        return agent().queryParams(query).get(objects("/children")).then().statusCode(200).extract().path("path");
    }
}
