/*
 * Builds the REST runtime configuration object at startup and publishes it under "proxykey314",
 * where the configureHandlers step reads it. The recorder gets the "quarkus.rest" and
 * "quarkus.http" config mappings, each wrapped in a RuntimeValue. The value under "proxykey306"
 * must already be in the context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyReactiveProcessor$runtimeConfiguration1367520872 implements StartupTask {
    public ResteasyReactiveProcessor$runtimeConfiguration1367520872() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.runtimeConfiguration");
        this.deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arr) {
        // Both mappings come from the SmallRyeConfig behind ConfigProvider.getConfig(); the cast
        // throws ClassCastException if another Config implementation is installed.
        RuntimeValue restConfig = new RuntimeValue(((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ResteasyReactiveServerRuntimeConfig.class, "quarkus.rest"));
        RuntimeValue httpConfig = new RuntimeValue(((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http"));
        startupContext.putValue("proxykey314", (new ResteasyReactiveRuntimeRecorder(restConfig, httpConfig)).runtimeConfiguration((RuntimeValue)startupContext.getValue("proxykey306")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
