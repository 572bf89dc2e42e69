/*
 * Exercises the authentication endpoints over HTTP: agent register, login and re-register, node
 * login, and the heartbeat endpoint as a probe for Basic credential and role checks. Each test
 * registers its own agent, so no test depends on data written by another.
 */
package eu.storware.osserver.controller;

import static eu.storware.osserver.TestApi.asAgent;
import static eu.storware.osserver.TestApi.asNode;
import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.notNullValue;

import eu.storware.osserver.TestApi;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

@QuarkusTest
class AuthControllerTest {

    @Test
    void registerGivesANewAgentId() {
        given().contentType(ContentType.JSON)
                .body(Map.of("hostname", "pc-1", "password", "pw"))
                .post("/api/auth/register")
                .then().statusCode(200)
                .body("agentId", notNullValue())
                .body("hostname", equalTo("pc-1"));
    }

    @Test
    void loginChecksThePassword() {
        // TestApi.register sends the hostname host, which a successful login must echo back.
        String agentId = TestApi.register();
        given().contentType(ContentType.JSON)
                .body(Map.of("agentId", agentId, "password", TestApi.PASSWORD))
                .post("/api/auth/login")
                .then().statusCode(200)
                .body("agentId", equalTo(agentId))
                .body("hostname", equalTo("host"));
        given().contentType(ContentType.JSON)
                .body(Map.of("agentId", agentId, "password", "wrong"))
                .post("/api/auth/login")
                .then().statusCode(401);
    }

    @Test
    void reRegisterKeepsAnUnknownIdAndRefusesAKnownOne() {
        // A random UUID is an id the server has not seen, so the first re-register keeps it.
        // Sending the same body a second time finds the id known and expects 409.
        String agentId = UUID.randomUUID().toString();
        Map<String, String> body = Map.of("agentId", agentId, "hostname", "pc-2", "password", "pw");
        given().contentType(ContentType.JSON).body(body)
                .post("/api/auth/re-register")
                .then().statusCode(200)
                .body("agentId", equalTo(agentId));
        given().contentType(ContentType.JSON).body(body)
                .post("/api/auth/re-register")
                .then().statusCode(409);
    }

    @Test
    void nodeLoginChecksTheNodeAccount() {
        given().contentType(ContentType.JSON)
                .body(Map.of("username", "node", "password", "node"))
                .post("/api/auth/node/login")
                .then().statusCode(200)
                .body("username", equalTo("node"));
        given().contentType(ContentType.JSON)
                .body(Map.of("username", "node", "password", "wrong"))
                .post("/api/auth/node/login")
                .then().statusCode(401);
    }

    @Test
    void heartbeatOfAKnownAndAnUnknownAgent() {
        String agentId = TestApi.register();
        asAgent(agentId).post("/api/agents/" + agentId + "/heartbeat").then().statusCode(204);
        // The caller authenticates as a real agent but names an unknown agent in the path, so the
        // request passes the credential check and gets 404 rather than an authentication failure.
        asAgent(agentId).post("/api/agents/unknown/heartbeat").then().statusCode(404);
    }

    @Test
    void credentialsAndRolesAreChecked() {
        String agentId = TestApi.register();
        // Three refusals in order: no credentials and a wrong password both give 401, while the
        // valid node account lacks the agent role for this endpoint and gets 403.
        given().post("/api/agents/" + agentId + "/heartbeat").then().statusCode(401);
        given().auth().preemptive().basic(agentId, "wrong")
                .post("/api/agents/" + agentId + "/heartbeat").then().statusCode(401);
        asNode().post("/api/agents/" + agentId + "/heartbeat").then().statusCode(403);
    }

    @Test
    void aBlankHostnameIsRefused() {
        // A hostname made of one space shows that blank input, not only empty input, is rejected
        // with 400.
        given().contentType(ContentType.JSON)
                .body(Map.of("hostname", " ", "password", "pw"))
                .post("/api/auth/register")
                .then().statusCode(400);
    }
}
