/*
 * States an AsyncJob reports when polled through AsyncController.
 */
package eu.storware.osserver.enums;

public enum JobState {
    RUNNING,
    FINISHED,
    FAILED
}
