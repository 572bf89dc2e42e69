/*
 * Entry points an agent uses before it has credentials, so each is open to all callers. register
 * stores a new agent under a random id that the response carries, and the agent then uses that id
 * as its Basic user name with its password. reRegister keeps the id the caller supplies and fails
 * with 409 when it already exists. login answers 401 alike for an unknown id or a wrong password.
 */
package eu.storware.osserver.controller;

import eu.storware.osserver.dto.LoginRequest;
import eu.storware.osserver.dto.ReRegisterRequest;
import eu.storware.osserver.dto.RegisterRequest;
import eu.storware.osserver.model.Agent;
import eu.storware.osserver.service.AgentService;
import jakarta.annotation.security.PermitAll;
import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

@Path("/api/auth")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class AuthController {

    @Inject
    AgentService agentService;

    @POST
    @Path("/register")
    @PermitAll
    public Agent register(@Valid RegisterRequest request) {
        return agentService.register(request.hostname(), request.password());
    }

    @POST
    @Path("/login")
    @PermitAll
    public Agent login(@Valid LoginRequest request) {
        return agentService.verify(request.agentId(), request.password())
                .orElseThrow(() -> new WebApplicationException(Response.Status.UNAUTHORIZED));
    }

    @POST
    @Path("/re-register")
    @PermitAll
    public Agent reRegister(@Valid ReRegisterRequest request) {
        return agentService.reRegister(request.agentId(), request.hostname(), request.password());
    }
}
