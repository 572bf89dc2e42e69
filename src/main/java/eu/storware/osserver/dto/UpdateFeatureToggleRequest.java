/*
 * New toggle state, a Boolean so that a missing field fails @NotNull instead of becoming false.
 */
package eu.storware.osserver.dto;

import jakarta.validation.constraints.NotNull;

public record UpdateFeatureToggleRequest(@NotNull Boolean enabled) {
}
