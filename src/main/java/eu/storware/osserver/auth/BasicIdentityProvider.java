/*
 * Turns the user name and password of each HTTP Basic request into a Quarkus security identity
 * with a single role, NODE or AGENT, which the controllers' @RolesAllowed annotations check. Both
 * checks query services and derive password hashes, so authenticate runs them through runBlocking
 * instead of on the I/O thread. The node account is tried before the agent table, so a name that
 * both would accept gets NODE only.
 */
package eu.storware.osserver.auth;

import eu.storware.osserver.service.AgentService;
import eu.storware.osserver.service.NodeAccountService;
import io.quarkus.security.AuthenticationFailedException;
import io.quarkus.security.identity.AuthenticationRequestContext;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.UsernamePasswordAuthenticationRequest;
import io.quarkus.security.runtime.QuarkusPrincipal;
import io.quarkus.security.runtime.QuarkusSecurityIdentity;
import io.smallrye.mutiny.Uni;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

/**
 * Checks HTTP Basic credentials: the node account from the configuration gets role NODE, a
 * registered agent (user name = agent id) gets role AGENT.
 */
@ApplicationScoped
public class BasicIdentityProvider implements IdentityProvider<UsernamePasswordAuthenticationRequest> {

    @Inject
    NodeAccountService nodeAccountService;

    @Inject
    AgentService agentService;

    @Override
    public Class<UsernamePasswordAuthenticationRequest> getRequestType() {
        return UsernamePasswordAuthenticationRequest.class;
    }

    @Override
    public Uni<SecurityIdentity> authenticate(UsernamePasswordAuthenticationRequest request,
            AuthenticationRequestContext context) {
        return context.runBlocking(() -> {
            String username = request.getUsername();
            // The password arrives as a char array and is turned into a String because both
            // services take one.
            String password = new String(request.getPassword().getPassword());
            String role;
            if (nodeAccountService.matches(username, password)) {
                role = "NODE";
            } else if (agentService.verify(username, password).isPresent()) {
                role = "AGENT";
            } else {
                // Neither check matched, so Quarkus answers the request with 401.
                throw new AuthenticationFailedException();
            }
            return QuarkusSecurityIdentity.builder()
                    .setPrincipal(new QuarkusPrincipal(username))
                    .addRole(role)
                    .build();
        });
    }
}
