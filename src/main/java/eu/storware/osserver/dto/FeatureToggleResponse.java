/*
 * Name and state of one feature toggle as FeatureToggleController returns it.
 */
package eu.storware.osserver.dto;

public record FeatureToggleResponse(String name, boolean enabled) {
}
