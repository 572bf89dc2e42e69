/*
 * Wraps the REST calls the controller tests repeat: registering a fresh agent, creating a task as
 * the node, and building request specifications that send JSON with preemptive Basic credentials.
 * Every agent registered here shares the PASSWORD constant, so asAgent can authenticate with
 * nothing but the id that register returned.
 */
package eu.storware.osserver;

import static io.restassured.RestAssured.given;

import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;

import java.util.List;
import java.util.Map;

/**
 * Registers agents and creates tasks through the API, and gives request specifications with an
 * agent's or the node's Basic credentials.
 */
public final class TestApi {

    public static final String PASSWORD = "secret";

    private TestApi() {
    }

    public static String register() {
        // Fails the calling test unless the status is 200, and returns the agentId field of the
        // response.
        return given().contentType(ContentType.JSON)
                .body(Map.of("hostname", "host", "password", PASSWORD))
                .post("/api/auth/register")
                .then().statusCode(200)
                .extract().path("agentId");
    }

    /**
     * Fails the calling test unless the node gets status 200, and returns the new task's id. The
     * varargs paths become the task's path list, so a call with no paths sends an empty list.
     */
    public static String createTask(String agentId, String type, String protectedObjectId, String... paths) {
        return asNode()
                .body(Map.of("agentId", agentId, "type", type, "protectedObjectId", protectedObjectId,
                        "paths", List.of(paths)))
                .post("/api/tasks")
                .then().statusCode(200)
                .extract().path("id");
    }

    public static RequestSpecification asAgent(String agentId) {
        return given().auth().preemptive().basic(agentId, PASSWORD).contentType(ContentType.JSON);
    }

    public static RequestSpecification asNode() {
        // Uses the fixed node account node/node, which the node login test also accepts.
        return given().auth().preemptive().basic("node", "node").contentType(ContentType.JSON);
    }
}
