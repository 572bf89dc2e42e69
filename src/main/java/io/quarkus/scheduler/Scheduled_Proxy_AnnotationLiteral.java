/*
 * Holds the members of a Scheduled annotation as plain values, so an instance can be built in code
 * rather than read from an annotated method. Each member is a final field set by the constructor
 * and returned unchanged by its accessor, so an instance never changes after it is built.
 * Extending AnnotationLiteral supplies annotationType, equals, hashCode and toString, all worked
 * out from these accessors.
 */
package io.quarkus.scheduler;

import jakarta.enterprise.util.AnnotationLiteral;

import java.util.concurrent.TimeUnit;

/**
 * The {@link Scheduled} instance that the committed startup step
 * {@code SchedulerProcessor$build1437647741} constructs: a plain annotation literal that returns
 * what it was given. The arguments come in the order of Scheduled's members sorted by name.
 */
public class Scheduled_Proxy_AnnotationLiteral extends AnnotationLiteral<Scheduled> implements Scheduled {

    private final ConcurrentExecution concurrentExecution;
    private final String cron;
    /**
     * Read together with delayUnit: 30 with SECONDS is the 30-second start delay that
     * FeatureToggleBannerService asks for.
     */
    private final long delay;
    private final TimeUnit delayUnit;
    /**
     * The text form of a delay, such as the 1m that HeartbeatTimer uses.
     */
    private final String delayed;
    private final String every;
    private final String executeWith;
    private final String executionMaxDelay;
    private final String identity;
    private final String overdueGracePeriod;
    /**
     * A predicate class rather than an instance, such as OnlyOncePredicate.
     */
    private final Class<? extends SkipPredicate> skipExecutionIf;
    private final String timeZone;

    /**
     * Values are stored as given, with no null or format checks, so the accessors return exactly
     * what the caller passed.
     */
    public Scheduled_Proxy_AnnotationLiteral(ConcurrentExecution concurrentExecution, String cron, long delay,
            TimeUnit delayUnit, String delayed, String every, String executeWith, String executionMaxDelay,
            String identity, String overdueGracePeriod, Class<? extends SkipPredicate> skipExecutionIf,
            String timeZone) {
        this.concurrentExecution = concurrentExecution;
        this.cron = cron;
        this.delay = delay;
        this.delayUnit = delayUnit;
        this.delayed = delayed;
        this.every = every;
        this.executeWith = executeWith;
        this.executionMaxDelay = executionMaxDelay;
        this.identity = identity;
        this.overdueGracePeriod = overdueGracePeriod;
        this.skipExecutionIf = skipExecutionIf;
        this.timeZone = timeZone;
    }

    @Override
    public ConcurrentExecution concurrentExecution() {
        return concurrentExecution;
    }

    @Override
    public String cron() {
        return cron;
    }

    @Override
    public long delay() {
        return delay;
    }

    @Override
    public TimeUnit delayUnit() {
        return delayUnit;
    }

    @Override
    public String delayed() {
        return delayed;
    }

    @Override
    public String every() {
        return every;
    }

    @Override
    public String executeWith() {
        return executeWith;
    }

    @Override
    public String executionMaxDelay() {
        return executionMaxDelay;
    }

    @Override
    public String identity() {
        return identity;
    }

    @Override
    public String overdueGracePeriod() {
        return overdueGracePeriod;
    }

    @Override
    public Class<? extends SkipPredicate> skipExecutionIf() {
        return skipExecutionIf;
    }

    @Override
    public String timeZone() {
        return timeZone;
    }
}
