/*
 * Restore progress an agent reports; Bean Validation rejects negative counts.
 */
package eu.storware.osserver.dto;

import jakarta.validation.constraints.PositiveOrZero;

public record RestoreTaskProgressRequest(@PositiveOrZero long restoredFiles, @PositiveOrZero long restoredBytes,
        @PositiveOrZero long totalBytes) {
}
