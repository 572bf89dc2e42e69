/*
 * Opens real WebSocket client sessions to the agent endpoint at /ws/agents/{agentId} and records
 * what the server sends or does. An agent is registered through TestApi, and connect() attaches
 * the given handshake headers. It turns the resource URI into a ws: URI and routes incoming text
 * and the close code into the events queue. Each test then polls that queue for the expected
 * entry. With Basic credentials, queuing a task pushes a TASK_QUEUED event. Without them, the
 * server closes the session.
 */
package eu.storware.osserver.websocket;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.storware.osserver.TestApi;
import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;
import jakarta.websocket.ClientEndpointConfig;
import jakarta.websocket.CloseReason;
import jakarta.websocket.ContainerProvider;
import jakarta.websocket.Endpoint;
import jakarta.websocket.EndpointConfig;
import jakarta.websocket.MessageHandler;
import jakarta.websocket.Session;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

@QuarkusTest
class AgentSocketTest {

    @TestHTTPResource("/ws/agents/")
    URI uri;

    /**
     * Filled from the container's callback threads and read by the test thread, so a blocking
     * queue lets poll() wait for the server's reply.
     */
    private final BlockingQueue<String> events = new LinkedBlockingQueue<>();

    @Test
    void anOpenSessionIsToldOfAQueuedTask() throws Exception {
        String agentId = TestApi.register();
        // The Basic header carries base64 of "agentId:password", with the registered agent id as
        // the user name.
        try (Session session = connect(agentId, Map.of("Authorization", List.of("Basic " + Base64.getEncoder()
                .encodeToString((agentId + ":" + TestApi.PASSWORD).getBytes(StandardCharsets.UTF_8)))))) {
            String taskId = TestApi.createTask(agentId, "BACKUP", "vm-1", "/a");
            // Waits up to ten seconds for the exact JSON push that names the new task.
            assertEquals("{\"event\":\"TASK_QUEUED\",\"taskId\":\"" + taskId + "\"}", events.poll(10, TimeUnit.SECONDS));
        }
    }

    @Test
    void aSessionWithoutCredentialsIsClosed() throws Exception {
        // The session is not closed here, because the server is expected to close it.
        connect(TestApi.register(), Map.of());
        // VIOLATED_POLICY is the standard WebSocket close code 1008, recorded by onClose as
        // "closed 1008".
        assertEquals("closed " + CloseReason.CloseCodes.VIOLATED_POLICY.getCode(), events.poll(10, TimeUnit.SECONDS));
    }

    private Session connect(String agentId, Map<String, List<String>> extraHeaders) throws Exception {
        ClientEndpointConfig config = ClientEndpointConfig.Builder.create()
                .configurator(new ClientEndpointConfig.Configurator() {
                    @Override
                    public void beforeRequest(Map<String, List<String>> headers) {
                        // Runs just before the handshake request is sent, so these headers reach
                        // the server's open check.
                        headers.putAll(extraHeaders);
                    }
                }).build();
        Endpoint client = new Endpoint() {
            @Override
            public void onOpen(Session session, EndpointConfig endpointConfig) {
                // Registered on open so that no text message sent after the handshake is missed.
                session.addMessageHandler(String.class, (MessageHandler.Whole<String>) events::add);
            }

            @Override
            public void onClose(Session session, CloseReason closeReason) {
                events.add("closed " + closeReason.getCloseCode().getCode());
            }
        };
        URI socket = URI.create(uri.toString().replaceFirst("^http", "ws") + agentId);
        return ContainerProvider.getWebSocketContainer().connectToServer(client, config, socket);
    }
}
