/*
 * Backup progress an agent reports; Bean Validation rejects negative counts.
 */
package eu.storware.osserver.dto;

import jakarta.validation.constraints.PositiveOrZero;

public record BackupTaskProgressRequest(@PositiveOrZero long processedFiles, @PositiveOrZero long processedBytes,
        @PositiveOrZero long totalBytes) {
}
