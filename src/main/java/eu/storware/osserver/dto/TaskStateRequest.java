/*
 * New task state, which is required, with an optional message.
 */
package eu.storware.osserver.dto;

import eu.storware.osserver.enums.TaskState;
import jakarta.validation.constraints.NotNull;

public record TaskStateRequest(@NotNull TaskState state, String message) {
}
