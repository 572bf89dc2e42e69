/*
 * Serves an agent's backup and restore traffic for the protected object that a task names. Entry
 * lists go into and come out of that object's metadata, file bytes are written and read at
 * offsets, and deletions run either inline or as an async job. Each endpoint first resolves the
 * task id through TaskService and then works only with the protected object id, so two tasks
 * naming the same object reach the same data. Optional numeric query parameters go through number.
 */
package eu.storware.osserver.controller;

import eu.storware.osserver.enums.FilterObjects;
import eu.storware.osserver.enums.ObjectType;
import eu.storware.osserver.model.ObjectEntry;
import eu.storware.osserver.model.Task;
import eu.storware.osserver.service.AsyncJobService;
import eu.storware.osserver.service.ProtectedObjectService;
import eu.storware.osserver.service.TaskService;
import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.StreamingOutput;

import java.util.List;
import java.util.Map;

/**
 * The entries and file data of the protected object that a task names.
 */
@Path("/api/tasks/{taskId}")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class ProtectedObjectController {

    @Inject
    TaskService taskService;

    @Inject
    ProtectedObjectService protectedObjectService;

    @Inject
    AsyncJobService asyncJobService;

    @PUT
    @Path("/objects/directories")
    @RolesAllowed("AGENT")
    public void backupDirectory(@PathParam("taskId") String taskId, @Valid List<ObjectEntry> entries) {
        // Directory entries are saved with type DIRECTORY and flag true, while backupMetadata
        // saves file entries with FILE and false; the type comes from the endpoint.
        protectedObjectService.save(protectedObjectId(taskId), entries, ObjectType.DIRECTORY, true);
    }

    @PUT
    @Path("/objects/metadata")
    @RolesAllowed("AGENT")
    public void backupMetadata(@PathParam("taskId") String taskId, @Valid List<ObjectEntry> entries) {
        protectedObjectService.save(protectedObjectId(taskId), entries, ObjectType.FILE, false);
    }

    @PUT
    @Path("/objects/data")
    @Consumes(MediaType.APPLICATION_OCTET_STREAM)
    @RolesAllowed("AGENT")
    public void backupTransfer(@PathParam("taskId") String taskId, @QueryParam("path") String path,
            @QueryParam("offset") String offset, byte[] data) {
        // A missing or empty offset writes from byte 0. For example, offset=1048576 writes the
        // data starting 1 MiB into the file at path.
        protectedObjectService.write(protectedObjectId(taskId), path, number(offset, 0L), data);
    }

    @DELETE
    @Path("/objects/data")
    @RolesAllowed("AGENT")
    public void cancelFileTransfer(@PathParam("taskId") String taskId, @QueryParam("path") String path) {
        protectedObjectService.cancel(protectedObjectId(taskId), path);
    }

    @POST
    @Path("/objects/finished")
    @RolesAllowed("AGENT")
    public void transferFinished(@PathParam("taskId") String taskId, List<String> paths) {
        protectedObjectService.finish(protectedObjectId(taskId), paths);
    }

    @DELETE
    @Path("/objects")
    @RolesAllowed("AGENT")
    public void deleteProtectedObject(@PathParam("taskId") String taskId, @QueryParam("path") String path) {
        protectedObjectService.delete(protectedObjectId(taskId), path);
    }

    @DELETE
    @Path("/objects/async")
    @RolesAllowed("AGENT")
    public Response deleteProtectedObjectAsync(@PathParam("taskId") String taskId, @QueryParam("path") String path) {
        String protectedObjectId = protectedObjectId(taskId);
        // The object id is resolved in this request before the job starts, and the job captures
        // only that id and the path.
        String jobId = asyncJobService.start(() -> protectedObjectService.delete(protectedObjectId, path));
        // Answers 202 with {"jobId": ...}; the caller polls /api/async-jobs/{jobId} for the
        // outcome.
        return Response.accepted(Map.of("jobId", jobId)).build();
    }

    @GET
    @Path("/objects/children")
    @RolesAllowed("AGENT")
    public List<ObjectEntry> getChildren(@PathParam("taskId") String taskId,
            @QueryParam("path") @DefaultValue("/") String path,
            @QueryParam("filter") @DefaultValue("ALL") FilterObjects filter,
            @QueryParam("offset") @DefaultValue("0") long offset,
            @QueryParam("limit") @DefaultValue("100") long limit) {
        // With no query parameters the call is children(id, "/", ALL, 0, 100).
        return protectedObjectService.children(protectedObjectId(taskId), path, filter, offset, limit);
    }

    @GET
    @Path("/objects")
    @RolesAllowed("AGENT")
    public ObjectEntry getObject(@PathParam("taskId") String taskId, @QueryParam("path") String path) {
        return protectedObjectService.get(protectedObjectId(taskId), path);
    }

    @GET
    @Path("/restore/metadata")
    @RolesAllowed("AGENT")
    public List<ObjectEntry> restoreMetadata(@PathParam("taskId") String taskId) {
        Task task = taskService.get(taskId);
        // Restore works from the task's own path list, the paths given when the task was created.
        return protectedObjectService.storedUnder(task.protectedObjectId(), task.paths());
    }

    @GET
    @Path("/restore/data")
    @Produces(MediaType.APPLICATION_OCTET_STREAM)
    @RolesAllowed("AGENT")
    public StreamingOutput restoreTransfer(@PathParam("taskId") String taskId, @QueryParam("path") String path,
            @QueryParam("offset") String offset, @QueryParam("length") String length) {
        // length has no default: an absent or empty value passes null, so offset=10 alone gives
        // read(id, path, 10, null).
        return protectedObjectService.read(protectedObjectId(taskId), path, number(offset, 0L), number(length, null));
    }

    private String protectedObjectId(String taskId) {
        return taskService.get(taskId).protectedObjectId();
    }

    /**
     * Because absent may be null, the result is a Long that can be null. A single space is not
     * empty, so parseLong rejects it and the caller gets 400.
     */
    private static Long number(String value, Long absent) {
        if (value == null || value.isEmpty()) {
            return absent;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new BadRequestException("Not a number: " + value);
        }
    }
}
