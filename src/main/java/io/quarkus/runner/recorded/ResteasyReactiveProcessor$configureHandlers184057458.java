/*
 * Hands runtime configuration to the REST request handlers during startup. deploy records the step
 * name and calls deploy_0, which builds a ResteasyReactiveRuntimeRecorder from the "quarkus.rest"
 * and "quarkus.http" config mappings. It then gives the recorder a map from the
 * RuntimeConfiguration class to the object stored under "proxykey314". The runtimeConfiguration
 * step writes that entry, so that step has to run first, and "proxykey306" must also be present.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyReactiveProcessor$configureHandlers184057458 implements StartupTask {
    public ResteasyReactiveProcessor$configureHandlers184057458() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.configureHandlers");
        this.deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arr) {
        try {
            RuntimeValue restConfig = new RuntimeValue(((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ResteasyReactiveServerRuntimeConfig.class, "quarkus.rest"));
            RuntimeValue httpConfig = new RuntimeValue(((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http"));
            ResteasyReactiveRuntimeRecorder recorder = new ResteasyReactiveRuntimeRecorder(restConfig, httpConfig);
            HashMap handlerConfigs = new HashMap();
            // The class is loaded by name through the thread context class loader and initialized,
            // so the map key is the class as that loader sees it; if the class is absent,
            // ClassNotFoundException reaches the catch.
            Class configClass = Class.forName("org.jboss.resteasy.reactive.server.spi.RuntimeConfiguration", true, Thread.currentThread().getContextClassLoader());
            Object runtimeConfiguration = startupContext.getValue("proxykey314");
            handlerConfigs.put(configClass, runtimeConfiguration);
            recorder.configureHandlers((RuntimeValue)startupContext.getValue("proxykey306"), handlerConfigs);
        } catch (Throwable e) {
            // rethrow$ always throws, so this throw is never reached; it only lets the compiler
            // see that the catch block ends here.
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
