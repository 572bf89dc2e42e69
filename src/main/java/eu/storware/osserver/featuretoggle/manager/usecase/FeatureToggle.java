/*
 * A toggle's name and state, returned by FeatureToggleService's list and set.
 */
package eu.storware.osserver.featuretoggle.manager.usecase;

public record FeatureToggle(String name, boolean enabled) {
}
