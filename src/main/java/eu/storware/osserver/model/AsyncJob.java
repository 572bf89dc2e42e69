/*
 * Job id, state and message returned when an async job is polled.
 */
package eu.storware.osserver.model;

import eu.storware.osserver.enums.JobState;

public record AsyncJob(String id, JobState state, String message) {
}
