/*
 * Hands the shutdown listeners to a ShutdownRecorder. The recorder is built around the
 * quarkus.shutdown config mapping, which is read from the current config at run time. It receives
 * the two listeners that earlier steps stored under proxykey8 and proxykey322.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;

import org.eclipse.microprofile.config.ConfigProvider;

public class ShutdownListenerBuildStep$setupShutdown1533204416 implements StartupTask {

    public ShutdownListenerBuildStep$setupShutdown1533204416() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] array) {
        // The cast requires the active config to be a SmallRyeConfig; any other implementation
        // would throw ClassCastException here.
        SmallRyeConfig smallRyeConfig = (SmallRyeConfig) ConfigProvider.getConfig();

        Object runtimeRecorderRet = smallRyeConfig.getConfigMapping(
            ShutdownConfig.class,
            "quarkus.shutdown");

        // ShutdownRecorder takes the mapping wrapped in a RuntimeValue, not the mapping itself.
        RuntimeValue shutdownConfig = new RuntimeValue<>(runtimeRecorderRet);
        ShutdownRecorder runtimeRecorder = new ShutdownRecorder(shutdownConfig);

        // A capacity of 2 matches the two listeners added next, and the list keeps them in the
        // order they are added.
        ArrayList listeners = new ArrayList(2);

        listeners.add(startupContext.getValue("proxykey8"));
        listeners.add(startupContext.getValue("proxykey322"));

        runtimeRecorder.setListeners(listeners, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
