/*
 * Lets a node write the list of stored file paths of one protected object to a file in that
 * object's staging directory. The response says where the file went and how many lines it holds.
 * Only the NODE role reaches it, set at class level.
 */
package eu.storware.osserver.controller;

import eu.storware.osserver.db.DBPreviewConnectionHolder;
import eu.storware.osserver.dto.DumpAllStoredPathsRequest;
import eu.storware.osserver.service.ProtectedObjectService;
import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.jboss.logging.Logger;

@Path("/api/protected-objects")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
@RolesAllowed("NODE")
public class PurgeController {

    private static final Logger LOG = Logger.getLogger(PurgeController.class);

    @Inject
    ProtectedObjectService protectedObjectService;

    @Inject
    DBPreviewConnectionHolder holder;

    /**
     * Writes every stored file path of the protected object, sorted, one a line, to the named file
     * in its staging directory.
     */
    @POST
    @Path("/{protectedObjectId}/dump-stored-paths")
    public Map<String, Object> dumpAllStoredPaths(@PathParam("protectedObjectId") String protectedObjectId,
            @Valid DumpAllStoredPathsRequest request) throws IOException {
        List<String> paths = protectedObjectService.storedFilePaths(protectedObjectId);
        java.nio.file.Path file = holder.directory(protectedObjectId).resolve(request.fileName());
        // Files.write creates or truncates the file and ends each path with the platform line
        // separator. It throws if the staging directory does not exist yet, since directory only
        // builds the path.
        Files.write(file, paths);
        LOG.infof("Dumped %d stored paths of %s to %s", paths.size(), protectedObjectId, file);
        // count equals the number of lines written, so an object with no stored files gives an
        // empty file and 0.
        return Map.of("file", file.toString(), "count", paths.size());
    }
}
