/*
 * Asks WebsocketServerRecorder for a factory and stores it in the startup context under
 * proxykey70. This step reads nothing from the context, so it depends on no earlier task's output.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;

public class ServerWebSocketProcessor$factory2008023653 implements StartupTask {

    public ServerWebSocketProcessor$factory2008023653() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ServerWebSocketProcessor.factory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        WebsocketServerRecorder bytecodeRecorder = new WebsocketServerRecorder();

        context.putValue("proxykey70", bytecodeRecorder.createFactory());

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
