/*
 * Task lifecycle over REST. A node creates, reads and deletes tasks and asks whether all have
 * finished. An agent claims its next task and reports backup or restore progress. Either role may
 * set a task's state, and every call is passed to TaskService.
 */
package eu.storware.osserver.controller;

import eu.storware.osserver.dto.BackupTaskProgressRequest;
import eu.storware.osserver.dto.CreateTaskRequest;
import eu.storware.osserver.dto.RestoreTaskProgressRequest;
import eu.storware.osserver.dto.TaskStateRequest;
import eu.storware.osserver.model.Task;
import eu.storware.osserver.service.TaskService;
import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

@Path("/api/tasks")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class TaskController {

    @Inject
    TaskService taskService;

    @POST
    @RolesAllowed("NODE")
    public Task create(@Valid CreateTaskRequest request) {
        return taskService.create(request);
    }

    @GET
    @Path("/{id}")
    @RolesAllowed("NODE")
    public Task getTask(@PathParam("id") String id) {
        return taskService.get(id);
    }

    @DELETE
    @Path("/{id}")
    @RolesAllowed("NODE")
    public void delete(@PathParam("id") String id) {
        taskService.delete(id);
    }

    /**
     * GET /api/tasks/all-finished reaches this method and not getTask, because JAX-RS prefers a
     * literal path segment over the {id} template.
     */
    @GET
    @Path("/all-finished")
    @RolesAllowed("NODE")
    public boolean allFinished() {
        return taskService.allFinished();
    }

    /**
     * The agent's oldest queued task, now running; 204 when there is none.
     */
    @POST
    @Path("/next/{agentId}")
    @RolesAllowed("AGENT")
    public Task next(@PathParam("agentId") String agentId) {
        return taskService.next(agentId);
    }

    @PUT
    @Path("/{id}/state")
    @RolesAllowed({"NODE", "AGENT"})
    public Task updateState(@PathParam("id") String id, @Valid TaskStateRequest request) {
        // @NotNull rejects a missing state before TaskService sees it, while message may be null.
        return taskService.updateState(id, request.state(), request.message());
    }

    @PUT
    @Path("/{id}/backup-progress")
    @RolesAllowed("AGENT")
    public Task updateBackupTaskProgress(@PathParam("id") String id, @Valid BackupTaskProgressRequest request) {
        // The two progress endpoints differ only in their role-specific request field names.
        return taskService.updateProgress(id, request.processedFiles(), request.processedBytes(),
                request.totalBytes());
    }

    @PUT
    @Path("/{id}/restore-progress")
    @RolesAllowed("AGENT")
    public Task updateRestoreTaskProgress(@PathParam("id") String id, @Valid RestoreTaskProgressRequest request) {
        // Restore counts go into the same updateProgress as backup counts: restoredFiles in the
        // processedFiles position and restoredBytes in processedBytes.
        return taskService.updateProgress(id, request.restoredFiles(), request.restoredBytes(),
                request.totalBytes());
    }
}
