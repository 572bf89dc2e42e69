/*
 * A task with its agent, type, object, paths, state and message, plus the counters that both
 * progress endpoints report.
 */
package eu.storware.osserver.model;

import eu.storware.osserver.enums.TaskState;
import eu.storware.osserver.enums.TaskType;

import java.util.List;

public record Task(String id, String agentId, TaskType type, String protectedObjectId, List<String> paths,
        TaskState state, String message, long processedFiles, long processedBytes, long totalBytes) {
}
