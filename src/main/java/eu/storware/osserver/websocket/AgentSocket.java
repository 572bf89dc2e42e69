package eu.storware.osserver.websocket;

import com.fasterxml.jackson.databind.ObjectMapper;
import io.quarkus.websockets.client.runtime.WebSocketPrincipal;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.websocket.CloseReason;
import jakarta.websocket.OnClose;
import jakarta.websocket.OnOpen;
import jakarta.websocket.Session;
import jakarta.websocket.server.PathParam;
import jakarta.websocket.server.ServerEndpoint;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The agents' websocket: an agent with an open session is told at once when a task is queued for
 * it.
 */
@ServerEndpoint("/ws/agents/{agentId}")
@ApplicationScoped
public class AgentSocket {

    private final Map<String, Set<Session>> sessions = new ConcurrentHashMap<>();

    @Inject
    ObjectMapper objectMapper;

    @OnOpen
    public void open(Session session, @PathParam("agentId") String agentId) throws IOException {
        // The HTTP permission for /ws/* is not applied to the upgrade request: its filter runs
        // after this endpoint's, so a session without credentials is closed here.
        if (!(session.getUserPrincipal() instanceof WebSocketPrincipal principal)
                || principal.getSecurityIdentity().isAnonymous()) {
            session.close(new CloseReason(CloseReason.CloseCodes.VIOLATED_POLICY, "Basic credentials required"));
            return;
        }
        sessions.computeIfAbsent(agentId, id -> ConcurrentHashMap.newKeySet()).add(session);
    }

    @OnClose
    public void close(Session session, @PathParam("agentId") String agentId) {
        sessions.getOrDefault(agentId, Set.of()).remove(session);
    }

    public void notifyTaskQueued(String agentId, String taskId) {
        String message = objectMapper.createObjectNode().put("event", "TASK_QUEUED").put("taskId", taskId).toString();
        for (Session session : sessions.getOrDefault(agentId, Set.of())) {
            session.getAsyncRemote().sendText(message);
        }
    }
}
