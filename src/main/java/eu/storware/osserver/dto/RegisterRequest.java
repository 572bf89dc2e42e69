/*
 * Hostname and password for a new agent; the server picks the id.
 */
package eu.storware.osserver.dto;

import jakarta.validation.constraints.NotBlank;

public record RegisterRequest(@NotBlank String hostname, @NotBlank String password) {
}
