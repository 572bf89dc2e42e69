/*
 * Lets an agent poll a background job by the id returned from an accepted asynchronous call such
 * as deleteProtectedObjectAsync. The agent reads back the job's state (RUNNING, FINISHED or
 * FAILED) and its message.
 */
package eu.storware.osserver.controller;

import eu.storware.osserver.model.AsyncJob;
import eu.storware.osserver.service.AsyncJobService;
import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

@Path("/api/async-jobs")
@Produces(MediaType.APPLICATION_JSON)
public class AsyncController {

    @Inject
    AsyncJobService asyncJobService;

    @GET
    @Path("/{jobId}")
    @RolesAllowed("AGENT")
    public AsyncJob checkAsyncJob(@PathParam("jobId") String jobId) {
        return asyncJobService.get(jobId);
    }
}
