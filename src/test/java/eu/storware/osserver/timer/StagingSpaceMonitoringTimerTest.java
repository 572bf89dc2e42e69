/*
 * Checks that the injected staging-space timer logs one warning when free space drops below its
 * minimum and one info message when it rises back above, with no repeats on later runs. The test
 * changes the bean's shared minFreeSpace field and captures the timer's log while it calls
 * action() directly.
 */
package eu.storware.osserver.timer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.storware.osserver.LogCapture;
import io.quarkus.test.junit.QuarkusTest;
import jakarta.inject.Inject;

import java.io.IOException;
import java.util.List;

import org.junit.jupiter.api.Test;

@QuarkusTest
class StagingSpaceMonitoringTimerTest {

    @Inject
    StagingSpaceMonitoringTimer timer;

    @Test
    void warnsOnceWhenLowAndTellsWhenBackAbove() throws IOException {
        // Saved so the finally block can put the shared bean back as it was for other tests.
        long minFreeSpace = timer.minFreeSpace;
        try (LogCapture log = new LogCapture(StagingSpaceMonitoringTimer.class)) {
            // No free space can reach Long.MAX_VALUE, so both runs see low space.
            timer.minFreeSpace = Long.MAX_VALUE;
            timer.action();
            timer.action();
            // Any free amount is at least zero, so both runs see recovered space.
            timer.minFreeSpace = 0;
            timer.action();
            timer.action();
            List<String> messages = log.messages();
            // Four runs give only two messages: one WARN on the first low run and one INFO on the
            // first recovered run.
            assertEquals(2, messages.size(), messages.toString());
            assertTrue(messages.get(0).startsWith("WARN"), messages.get(0));
            assertTrue(messages.get(1).startsWith("INFO"), messages.get(1));
        } finally {
            timer.minFreeSpace = minFreeSpace;
        }
    }
}
