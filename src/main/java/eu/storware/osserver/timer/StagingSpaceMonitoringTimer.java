/*
 * Every 10 seconds, checks the usable space on the staging volume. The low flag remembers the last
 * outcome, so only a crossing of the minimum is logged, and synchronized keeps runs on this single
 * instance from overlapping.
 */
package eu.storware.osserver.timer;

import io.quarkus.scheduler.Scheduled;
import jakarta.inject.Singleton;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

/**
 * Warns when the usable space of the staging directory falls below the configured minimum, and
 * tells when it is back above; once per change.
 */
@Singleton
public class StagingSpaceMonitoringTimer {

    private static final Logger LOG = Logger.getLogger(StagingSpaceMonitoringTimer.class);

    @ConfigProperty(name = "osserver.staging.path")
    String stagingPath;

    @ConfigProperty(name = "osserver.staging.min-free-space")
    long minFreeSpace;

    /**
     * Starts false, so a first check with too little space warns, and a first check with enough
     * space logs nothing.
     */
    private boolean low;

    @Scheduled(every = "10s", delayed = "10s", identity = "StagingSpaceMonitoringTimer",
            concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    public synchronized void action() throws IOException {
        // createDirectories makes sure the path exists before its file store is looked up, and
        // returns it.
        Path staging = Files.createDirectories(Path.of(stagingPath));
        long usable = Files.getFileStore(staging).getUsableSpace();
        if (usable < minFreeSpace && !low) {
            LOG.warnf("Staging space %s is low: %d bytes free, below the minimum of %d", staging, usable,
                    minFreeSpace);
        } else if (usable >= minFreeSpace && low) {
            LOG.infof("Staging space %s is back above the minimum: %d bytes free", staging, usable);
        }
        // With a minimum of 1000 bytes, a reading of 900 warns, a following 800 stays silent, and
        // then 1200 logs the recovery.
        low = usable < minFreeSpace;
    }
}
