/*
 * Runs every minute, after a first wait of one minute; SKIP drops a run while the previous one is
 * still going, and a warning is logged only when some task was failed.
 */
package eu.storware.osserver.timer;

import eu.storware.osserver.service.TaskService;
import io.quarkus.scheduler.Scheduled;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.time.Duration;
import java.time.Instant;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

/**
 * Fails the RUNNING tasks of agents that have sent no heartbeat for the configured timeout.
 */
@ApplicationScoped
public class HeartbeatTimer {

    private static final Logger LOG = Logger.getLogger(HeartbeatTimer.class);

    @Inject
    TaskService taskService;

    @ConfigProperty(name = "osserver.heartbeat.timeout")
    Duration timeout;

    @Scheduled(every = "1m", delayed = "1m", identity = "HeartbeatTimer",
            concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    public void action() {
        // The cutoff is now minus the timeout. With a timeout of 5 minutes, agents whose last
        // heartbeat is more than 5 minutes old, or who never sent one, lose their RUNNING tasks,
        // and those tasks get a message ending in 300 s.
        int failed = taskService.failTasksOfSilentAgents(Instant.now().minus(timeout),
                "The agent stopped responding: no heartbeat for " + timeout.toSeconds() + " s");
        if (failed > 0) {
            LOG.warnf("Failed %d running task(s) of agents that stopped responding", failed);
        }
    }
}
