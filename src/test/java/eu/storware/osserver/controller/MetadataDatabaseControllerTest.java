/*
 * Checks the metadata database lifecycle for a backup task. After one directory entry is stored,
 * the database is absent until prepared, can then be downloaded with the size that prepare
 * reports, and is gone again after DELETE. The downloaded bytes are written to a temporary
 * directory and opened with the H2 driver to read the entries table.
 */
package eu.storware.osserver.controller;

import static eu.storware.osserver.TestApi.asAgent;
import static eu.storware.osserver.TestApi.createTask;
import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.storware.osserver.TestApi;
import io.quarkus.test.junit.QuarkusTest;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

@QuarkusTest
class MetadataDatabaseControllerTest {

    @TempDir
    Path tempDir;

    @Test
    void aPreparedDatabaseIsDownloadedUntilReleased() throws Exception {
        String agentId = TestApi.register();
        String taskId = createTask(agentId, "BACKUP", UUID.randomUUID().toString(), "/");
        String database = "/api/tasks/" + taskId + "/metadata-database";
        // This single directory entry is the only row the downloaded database must contain.
        asAgent(agentId).body(List.of(Map.of("path", "/docs", "size", 0, "modified", 1)))
                .put("/api/tasks/" + taskId + "/objects/directories").then().statusCode(204);

        asAgent(agentId).get(database).then().statusCode(404);
        int size = asAgent(agentId).post(database + "/prepare").then().statusCode(200).extract().path("size");
        byte[] bytes = asAgent(agentId).get(database).then().statusCode(200).extract().asByteArray();
        assertEquals(size, bytes.length);
        // H2 stores a file database with the .mv.db suffix and the JDBC URL names it without the
        // suffix, so copy.mv.db is opened as jdbc:h2:file:<tempDir>/copy.
        Files.write(tempDir.resolve("copy.mv.db"), bytes);
        try (Connection connection = DriverManager.getConnection("jdbc:h2:file:" + tempDir.resolve("copy"));
                ResultSet rs = connection.createStatement().executeQuery("SELECT path FROM entries")) {
            List<String> paths = new ArrayList<>();
            while (rs.next()) {
                paths.add(rs.getString(1));
            }
            assertEquals(List.of("/docs"), paths);
        }

        asAgent(agentId).delete(database).then().statusCode(204);
        asAgent(agentId).get(database).then().statusCode(404);
    }
}
