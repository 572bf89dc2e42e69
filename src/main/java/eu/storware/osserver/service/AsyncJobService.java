/*
 * Runs work in the background and tracks its outcome under a random UUID. start records a RUNNING
 * job, hands the work to the managed executor and returns the id at once. The completion callback
 * then replaces that record with FINISHED or FAILED. Records live only in the in-memory map that
 * both methods share.
 */
package eu.storware.osserver.service;

import eu.storware.osserver.enums.JobState;
import eu.storware.osserver.model.AsyncJob;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.NotFoundException;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.microprofile.context.ManagedExecutor;

/**
 * Jobs run on the managed executor, with their state kept in memory.
 */
@ApplicationScoped
public class AsyncJobService {

    @Inject
    ManagedExecutor executor;

    private final Map<String, AsyncJob> jobs = new ConcurrentHashMap<>();

    public String start(Runnable work) {
        String id = UUID.randomUUID().toString();
        // The job is recorded before the work is submitted, so a get right after start finds it,
        // and a quick completion cannot be overwritten by this RUNNING entry.
        jobs.put(id, new AsyncJob(id, JobState.RUNNING, null));
        // A failure arrives wrapped, as a CompletionException around the work's exception, so the
        // cause's message is stored when there is one.
        executor.runAsync(work).whenComplete((result, failure) -> jobs.put(id, failure == null
                ? new AsyncJob(id, JobState.FINISHED, null)
                : new AsyncJob(id, JobState.FAILED, (failure.getCause() != null ? failure.getCause() : failure)
                        .getMessage())));
        return id;
    }

    public AsyncJob get(String id) {
        AsyncJob job = jobs.get(id);
        if (job == null) {
            throw new NotFoundException("Unknown job " + id);
        }
        return job;
    }
}
