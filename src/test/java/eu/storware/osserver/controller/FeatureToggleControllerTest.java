/*
 * Tests the node-only feature toggle endpoints and FeatureToggleBannerService, which logs the
 * toggles. PUT on a toggle name creates or updates it and GET lists all toggles, while the banner
 * is checked by capturing the service's log output with LogCapture. Toggles stay in the shared
 * database across tests, so assertions pick toggles by name or check ordering rather than exact
 * lists.
 */
package eu.storware.osserver.controller;

import static eu.storware.osserver.TestApi.asAgent;
import static eu.storware.osserver.TestApi.asNode;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.storware.osserver.LogCapture;
import eu.storware.osserver.TestApi;
import eu.storware.osserver.service.FeatureToggleBannerService;
import io.quarkus.test.junit.QuarkusTest;
import jakarta.inject.Inject;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

@QuarkusTest
class FeatureToggleControllerTest {

    @Inject
    FeatureToggleBannerService bannerService;

    @Test
    void updateCreatesThenChangesAToggle() {
        asNode().body(Map.of("enabled", true)).put("/api/feature-toggles/new-ui").then().statusCode(200)
                .body("name", equalTo("new-ui"))
                .body("enabled", equalTo(true));
        // The GPath findAll picks the toggle by name from the full list. A list holding exactly
        // one true also shows that the PUT did not add a duplicate.
        asNode().get("/api/feature-toggles").then().statusCode(200)
                .body("findAll { it.name == 'new-ui' }.enabled", equalTo(List.of(true)));
        asNode().body(Map.of("enabled", false)).put("/api/feature-toggles/new-ui").then().statusCode(200)
                .body("enabled", equalTo(false));
        asNode().get("/api/feature-toggles").then()
                .body("findAll { it.name == 'new-ui' }.enabled", equalTo(List.of(false)));
    }

    @Test
    void listIsSortedByName() {
        // b-toggle is inserted before a-toggle so that insertion order differs from name order.
        // The comparison with a sorted copy then fails if the list is returned in insertion order.
        asNode().body(Map.of("enabled", true)).put("/api/feature-toggles/b-toggle").then().statusCode(200);
        asNode().body(Map.of("enabled", true)).put("/api/feature-toggles/a-toggle").then().statusCode(200);
        List<String> names = asNode().get("/api/feature-toggles").then().extract().path("name");
        assertEquals(names.stream().sorted().toList(), names);
    }

    @Test
    void theBannerListsEveryToggle() {
        asNode().body(Map.of("enabled", true)).put("/api/feature-toggles/banner-on").then().statusCode(200);
        asNode().body(Map.of("enabled", false)).put("/api/feature-toggles/banner-off").then().statusCode(200);
        try (LogCapture log = new LogCapture(FeatureToggleBannerService.class)) {
            // display is called directly and must write both toggles into a single log record, so
            // the assertions look for both lines in the first message.
            bannerService.display();
            assertEquals(1, log.messages().size());
            assertTrue(log.messages().get(0).contains("banner-on: ON"));
            assertTrue(log.messages().get(0).contains("banner-off: OFF"));
        }
    }

    @Test
    void theBannerPredicateLetsOnlyTheFirstRunThrough() {
        FeatureToggleBannerService.OnlyOncePredicate predicate = new FeatureToggleBannerService.OnlyOncePredicate();
        // The argument is null on every call. The first call yields false and the next two yield
        // true.
        assertFalse(predicate.test(null));
        assertTrue(predicate.test(null));
        assertTrue(predicate.test(null));
    }

    @Test
    void onlyTheNodeMayUseTogglesAndEnabledIsRequired() {
        String agentId = TestApi.register();
        asAgent(agentId).get("/api/feature-toggles").then().statusCode(403);
        asAgent(agentId).body(Map.of("enabled", true)).put("/api/feature-toggles/x").then().statusCode(403);
        // An empty body lacks enabled and gets 400. The final GET confirms that neither this
        // request nor the refused agent request created a toggle named x.
        asNode().body(Map.of()).put("/api/feature-toggles/x").then().statusCode(400);
        asNode().get("/api/feature-toggles").then().body("name", not(hasItem("x")));
    }
}
