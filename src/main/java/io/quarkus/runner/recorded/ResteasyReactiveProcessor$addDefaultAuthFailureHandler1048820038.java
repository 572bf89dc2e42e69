/*
 * Runs one startup step: it names the step in the startup context, asks a new
 * ResteasyReactiveRecorder for a default auth failure handler built from the RuntimeValue stored
 * under "proxykey306", and stores the result under "proxykey316" for later steps to read.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038 implements StartupTask {
    public ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.addDefaultAuthFailureHandler");
        this.deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arr) {
        // The "proxykey306" entry must already be in the context when this runs, or the recorder
        // receives no RuntimeValue.
        startupContext.putValue("proxykey316", (new ResteasyReactiveRecorder()).defaultAuthFailureHandler((RuntimeValue)startupContext.getValue("proxykey306"), false));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
