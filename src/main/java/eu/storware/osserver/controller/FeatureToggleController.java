/*
 * Lets a node list feature toggles and switch one on or off by name; the class-level NODE role
 * covers both endpoints. FeatureToggleService results are copied field for field into
 * FeatureToggleResponse, and each switch is logged.
 */
package eu.storware.osserver.controller;

import eu.storware.osserver.dto.FeatureToggleResponse;
import eu.storware.osserver.dto.UpdateFeatureToggleRequest;
import eu.storware.osserver.featuretoggle.manager.usecase.FeatureToggle;
import eu.storware.osserver.service.FeatureToggleService;
import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.util.List;

import org.jboss.logging.Logger;

@Path("/api/feature-toggles")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
@RolesAllowed("NODE")
public class FeatureToggleController {

    private static final Logger LOG = Logger.getLogger(FeatureToggleController.class);

    @Inject
    FeatureToggleService featureToggleService;

    @GET
    public List<FeatureToggleResponse> list() {
        return featureToggleService.list().stream().map(this::mapToFeatureToggleResponse).toList();
    }

    @PUT
    @Path("/{name}")
    public FeatureToggleResponse update(@PathParam("name") String name, @Valid UpdateFeatureToggleRequest request) {
        // Both the response and the log use the state returned by set, not the value in the
        // request.
        FeatureToggle toggle = featureToggleService.set(name, request.enabled());
        LOG.infof("Feature toggle %s set to %s", name, toggle.enabled());
        return mapToFeatureToggleResponse(toggle);
    }

    /**
     * FeatureToggle and FeatureToggleResponse carry the same two fields, so the JSON shape is
     * defined by the response type alone.
     */
    private FeatureToggleResponse mapToFeatureToggleResponse(FeatureToggle toggle) {
        return new FeatureToggleResponse(toggle.name(), toggle.enabled());
    }
}
