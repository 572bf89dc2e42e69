/*
 * Once, 30 seconds after start, reads every feature toggle from FeatureToggleService and logs them
 * as one multi-line INFO block. The 60-minute schedule keeps firing, but OnlyOncePredicate makes
 * the scheduler skip every execution after the first, so the banner is never repeated.
 */
package eu.storware.osserver.service;

import eu.storware.osserver.featuretoggle.manager.usecase.FeatureToggle;
import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.ScheduledExecution;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.inject.Singleton;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jboss.logging.Logger;

/**
 * Logs one banner with every feature toggle and its state, 30 seconds after start.
 */
@ApplicationScoped
public class FeatureToggleBannerService {

    private static final Logger LOG = Logger.getLogger(FeatureToggleBannerService.class);

    /**
     * Lets only the first run through.
     */
    @Singleton
    public static class OnlyOncePredicate implements Scheduled.SkipPredicate {

        private final AtomicBoolean ran = new AtomicBoolean();

        @Override
        public boolean test(ScheduledExecution execution) {
            // getAndSet returns the old value: false on the first call, which lets that run
            // through, then true for each later call, which skips it. The atomic swap lets only
            // one caller ever see false.
            return ran.getAndSet(true);
        }
    }

    @Inject
    FeatureToggleService featureToggleService;

    @Scheduled(every = "60m", delay = 30, delayUnit = TimeUnit.SECONDS,
            concurrentExecution = Scheduled.ConcurrentExecution.PROCEED,
            skipExecutionIf = OnlyOncePredicate.class)
    public void display() {
        List<FeatureToggle> toggles = featureToggleService.list();
        StringBuilder banner = new StringBuilder("\n==================== Feature toggles ====================\n");
        // With no toggles the frame still prints, with (none) between its rules; an enabled toggle
        // named x prints as x: ON.
        if (toggles.isEmpty()) {
            banner.append("  (none)\n");
        }
        for (FeatureToggle toggle : toggles) {
            banner.append("  ").append(toggle.name()).append(": ").append(toggle.enabled() ? "ON" : "OFF").append('\n');
        }
        LOG.info(banner.append("=========================================================").toString());
    }
}
