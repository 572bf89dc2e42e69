/*
 * Earlier agent id, hostname and password for registering an agent again.
 */
package eu.storware.osserver.dto;

import jakarta.validation.constraints.NotBlank;

public record ReRegisterRequest(@NotBlank String agentId, @NotBlank String hostname, @NotBlank String password) {
}
