/*
 * Task a node creates; it needs an agent, a type, an object id and at least one non-blank path.
 */
package eu.storware.osserver.dto;

import eu.storware.osserver.enums.TaskType;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.util.List;

public record CreateTaskRequest(@NotBlank String agentId, @NotNull TaskType type, @NotBlank String protectedObjectId,
        @NotEmpty List<@NotBlank String> paths) {
}
