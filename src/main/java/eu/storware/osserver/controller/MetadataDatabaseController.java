/*
 * Gives an agent a snapshot of the metadata database belonging to the task's protected object, in
 * three calls made in order. prepare copies the live database file to a per-task file, download
 * streams that copy, and release deletes it. Each call resolves the task to its protected object
 * id again, and the copy sits beside the live database in that object's staging directory.
 */
package eu.storware.osserver.controller;

import eu.storware.osserver.db.DBPreviewConnectionHolder;
import eu.storware.osserver.service.TaskService;
import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.StreamingOutput;

import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

/**
 * A copy of the metadata database of the protected object that a task names, made for that task.
 */
@Path("/api/tasks/{taskId}/metadata-database")
public class MetadataDatabaseController {

    @Inject
    TaskService taskService;

    @Inject
    DBPreviewConnectionHolder holder;

    @POST
    @Path("/prepare")
    @Produces(MediaType.APPLICATION_JSON)
    @RolesAllowed("AGENT")
    public Map<String, Long> prepare(@PathParam("taskId") String taskId) {
        String protectedObjectId = taskService.get(taskId).protectedObjectId();
        // holder.copy closes the live connection before copying so the file is complete. The JSON
        // holds the copy's size in bytes.
        return Map.of("size", holder.copy(protectedObjectId, copy(protectedObjectId, taskId)));
    }

    @GET
    @Produces(MediaType.APPLICATION_OCTET_STREAM)
    @RolesAllowed("AGENT")
    public StreamingOutput download(@PathParam("taskId") String taskId) {
        java.nio.file.Path copy = copy(taskService.get(taskId).protectedObjectId(), taskId);
        // Without an earlier prepare there is no file, and the caller gets 404 instead of an empty
        // body.
        if (!Files.exists(copy)) {
            throw new NotFoundException("The metadata database is not prepared for task " + taskId);
        }
        return output -> Files.copy(copy, output);
    }

    @DELETE
    @RolesAllowed("AGENT")
    public void release(@PathParam("taskId") String taskId) throws IOException {
        // deleteIfExists makes a repeated release a no-op.
        Files.deleteIfExists(copy(taskService.get(taskId).protectedObjectId(), taskId));
    }

    private java.nio.file.Path copy(String protectedObjectId, String taskId) {
        // Example: task t1 of object p1 gives <staging>/p1/metadata-t1.mv.db, a name that never
        // equals the live metadata.mv.db.
        return holder.directory(protectedObjectId).resolve("metadata-" + taskId + ".mv.db");
    }
}
