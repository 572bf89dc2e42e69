/*
 * Holds the username and password that a node sends to log in.
 */
package eu.storware.osserver.auth.node.infrastructure.web.beans;

import jakarta.validation.constraints.NotBlank;

public record LoginNodeRequest(@NotBlank String username, @NotBlank String password) {
}
