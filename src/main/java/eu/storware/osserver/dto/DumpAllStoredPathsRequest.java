/*
 * Name of the file, inside the object's staging directory, that PurgeController writes.
 */
package eu.storware.osserver.dto;

import jakarta.validation.constraints.NotBlank;

public record DumpAllStoredPathsRequest(@NotBlank String fileName) {
}
