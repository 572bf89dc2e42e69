/*
 * Records an agent heartbeat: an authenticated AGENT posts to its id's path and AgentService
 * stamps the current time, answering 404 when no agent has that id.
 */
package eu.storware.osserver.controller;

import eu.storware.osserver.service.AgentService;
import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

@Path("/api/agents")
public class AgentController {

    @Inject
    AgentService agentService;

    @POST
    @Path("/{agentId}/heartbeat")
    @RolesAllowed("AGENT")
    public void heartbeat(@PathParam("agentId") String agentId) {
        agentService.heartbeat(agentId);
    }
}
