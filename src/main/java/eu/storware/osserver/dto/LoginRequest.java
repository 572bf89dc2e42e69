/*
 * Agent id and password an agent sends to log in, both non-blank.
 */
package eu.storware.osserver.dto;

import jakarta.validation.constraints.NotBlank;

public record LoginRequest(@NotBlank String agentId, @NotBlank String password) {
}
