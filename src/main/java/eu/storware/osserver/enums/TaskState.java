/*
 * States a task takes, set through updateState by a node or an agent.
 */
package eu.storware.osserver.enums;

public enum TaskState {
    QUEUED,
    RUNNING,
    FINISHED,
    FAILED,
    CANCELLED
}
