/*
 * Kind of task given in CreateTaskRequest, either backup or restore.
 */
package eu.storware.osserver.enums;

public enum TaskType {
    BACKUP,
    RESTORE
}
