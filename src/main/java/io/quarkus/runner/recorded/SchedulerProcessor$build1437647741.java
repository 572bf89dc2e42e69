/*
 * Builds the scheduler at startup from four fixed scheduled-method descriptions. deploy_0 reads
 * the "quarkus.scheduler" config mapping. It then fills a fresh MutableScheduledMethod for each
 * method, with its declaring class, invoker class, method name and a one-element list holding a
 * Scheduled annotation literal. The finished list goes to SchedulerRecorder.createContext, and the
 * result is stored under "proxykey156".
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral;
import io.quarkus.scheduler.common.runtime.MutableScheduledMethod;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.scheduler.runtime.SchedulerRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.eclipse.microprofile.config.ConfigProvider;

public class SchedulerProcessor$build1437647741 implements StartupTask {
    public SchedulerProcessor$build1437647741() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SchedulerProcessor.build");
        this.deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arr) {
        // The try block exists because Class.forName throws the checked ClassNotFoundException;
        // the catch passes any throwable on unchanged through rethrow$.
        try {
            Object schedulerConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(SchedulerConfig.class, "quarkus.scheduler");
            SchedulerRecorder recorder = new SchedulerRecorder((SchedulerConfig)schedulerConfig);
            // Capacity 4 matches the four methods added below; the list still grows if more are
            // added.
            ArrayList methods = new ArrayList(4);
            MutableScheduledMethod method = new MutableScheduledMethod();
            method.setDeclaringClassName("eu.storware.osserver.timer.StagingSpaceMonitoringTimer");
            method.setInvokerClassName("eu.storware.osserver.timer.StagingSpaceMonitoringTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            method.setMethodName("action");
            ArrayList schedules = new ArrayList(1);
            // With SKIP, a new run does not start while the previous one is still executing.
            Scheduled.ConcurrentExecution execution = Scheduled.ConcurrentExecution.SKIP;
            TimeUnit unit = TimeUnit.MINUTES;
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Loading with initialize set to false resolves the predicate class without running
            // its static initializers; Scheduled.Never is the predicate that never skips an
            // execution.
            Class neverPredicate = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classLoader);
            // The two "10s" values are the delayed and every attributes, and
            // "StagingSpaceMonitoringTimer" is the job identity.
            Scheduled_Proxy_AnnotationLiteral literal = new Scheduled_Proxy_AnnotationLiteral(execution, "", 0L, unit, "10s", "10s", "<<auto>>", "", "StagingSpaceMonitoringTimer", "", neverPredicate, "<<default timezone>>");
            schedules.add(literal);
            method.setSchedules(schedules);
            methods.add(method);
            // Each entry starts from a new MutableScheduledMethod and a new schedules list;
            // reusing the old objects would overwrite the entry already in methods.
            method = new MutableScheduledMethod();
            method.setDeclaringClassName("eu.storware.osserver.service.FeatureToggleBannerService");
            method.setInvokerClassName("eu.storware.osserver.service.FeatureToggleBannerService_ScheduledInvoker_display_aba2ac82841695a714bc5879c825e4958f8b76a6");
            method.setMethodName("display");
            schedules = new ArrayList(1);
            // PROCEED lets runs overlap; this entry uses a numeric delay of 30 with unit SECONDS
            // instead of a delayed string, and repeats every "60m".
            execution = Scheduled.ConcurrentExecution.PROCEED;
            unit = TimeUnit.SECONDS;
            // The skip predicate here is an application class, loaded the same way as
            // Scheduled$Never.
            Class onlyOncePredicate = Class.forName("eu.storware.osserver.service.FeatureToggleBannerService$OnlyOncePredicate", false, classLoader);
            literal = new Scheduled_Proxy_AnnotationLiteral(execution, "", 30L, unit, "", "60m", "<<auto>>", "", "", "", onlyOncePredicate, "<<default timezone>>");
            schedules.add(literal);
            method.setSchedules(schedules);
            methods.add(method);
            method = new MutableScheduledMethod();
            method.setDeclaringClassName("eu.storware.osserver.timer.HeartbeatTimer");
            method.setInvokerClassName("eu.storware.osserver.timer.HeartbeatTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            method.setMethodName("action");
            schedules = new ArrayList(1);
            execution = Scheduled.ConcurrentExecution.SKIP;
            unit = TimeUnit.MINUTES;
            // Class.forName returns the same Class for the same name and loader, so this repeated
            // lookup yields the object already loaded above.
            neverPredicate = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classLoader);
            // Heartbeat runs start after "1m", repeat every "1m" and skip overlaps, like the
            // monitoring timer.
            literal = new Scheduled_Proxy_AnnotationLiteral(execution, "", 0L, unit, "1m", "1m", "<<auto>>", "", "HeartbeatTimer", "", neverPredicate, "<<default timezone>>");
            schedules.add(literal);
            method.setSchedules(schedules);
            methods.add(method);
            method = new MutableScheduledMethod();
            method.setDeclaringClassName("eu.storware.osserver.db.DBPreviewConnectionHolder");
            method.setInvokerClassName("eu.storware.osserver.db.DBPreviewConnectionHolder_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            method.setMethodName("action");
            schedules = new ArrayList(1);
            execution = Scheduled.ConcurrentExecution.SKIP;
            unit = TimeUnit.MINUTES;
            neverPredicate = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classLoader);
            literal = new Scheduled_Proxy_AnnotationLiteral(execution, "", 0L, unit, "1m", "1m", "<<auto>>", "", "DBConnectionHolder", "", neverPredicate, "<<default timezone>>");
            schedules.add(literal);
            method.setSchedules(schedules);
            methods.add(method);
            // createContext receives the complete list of four methods; another scheduled method
            // needs its own block before this call.
            startupContext.putValue("proxykey156", recorder.createContext(methods, false, "SIMPLE"));
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
