package eu.storware.osserver;

import static io.restassured.RestAssured.given;

import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;

import java.util.Map;

/**
 * Registers agents through the API and gives request specifications with the agent's or the
 * node's Basic credentials.
 */
public final class Agents {

    public static final String PASSWORD = "secret";

    private Agents() {
    }

    public static String register() {
        return given().contentType(ContentType.JSON)
                .body(Map.of("hostname", "host", "password", PASSWORD))
                .post("/api/auth/register")
                .then().statusCode(200)
                .extract().path("agentId");
    }

    public static RequestSpecification asAgent(String agentId) {
        return given().auth().preemptive().basic(agentId, PASSWORD).contentType(ContentType.JSON);
    }

    public static RequestSpecification asNode() {
        return given().auth().preemptive().basic("node", "node").contentType(ContentType.JSON);
    }
}
