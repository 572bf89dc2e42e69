/*
 * Checks the configured node account's user name and password, sent as JSON without prior
 * authentication. It answers with the user name on a match and 401 otherwise. It uses the same
 * NodeAccountService check through which BasicIdentityProvider grants NODE, so credentials
 * accepted here also pass as Basic auth.
 */
package eu.storware.osserver.auth.node.infrastructure.web;

import eu.storware.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest;
import eu.storware.osserver.service.NodeAccountService;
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

import java.util.Map;

@Path("/api/auth/node")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class AuthNodeController {

    @Inject
    NodeAccountService nodeAccountService;

    @POST
    @Path("/login")
    @PermitAll
    public Map<String, String> loginNode(@Valid LoginNodeRequest request) {
        // @Valid has already answered blank fields with 400, so matches only sees non-blank
        // values.
        if (!nodeAccountService.matches(request.username(), request.password())) {
            throw new WebApplicationException(Response.Status.UNAUTHORIZED);
        }
        return Map.of("username", request.username());
    }
}
