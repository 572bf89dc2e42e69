/*
 * Builds the WebSocket server handler from two runtime values that earlier steps left in the
 * startup context under proxykey189 and proxykey190. The handler is stored under proxykey198. Any
 * failure during this work is rethrown unchanged rather than wrapped.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;

public class ServerWebSocketProcessor$deploy340955602 implements StartupTask {

    public ServerWebSocketProcessor$deploy340955602() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ServerWebSocketProcessor.deploy");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        try {
            WebsocketServerRecorder bytecodeRecorder = new WebsocketServerRecorder();

            Object bytecodeRecorderObj = context.getValue("proxykey189");
            Object bytecodeRecorderArgObj = context.getValue("proxykey190");
            Object websocketHandler = bytecodeRecorder.createHandler((RuntimeValue) bytecodeRecorderObj,
                    (RuntimeValue) bytecodeRecorderArgObj);
            context.putValue("proxykey198", websocketHandler);

        } catch (Throwable ex) {
            // rethrow always throws, so this throw statement is never reached. It only makes the
            // catch block visibly end in a throw.
            throw rethrow(ex);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it (sneaky throw)
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so the same Throwable object leaves the method
        // unwrapped, whether it is checked or not.
        throw (T) t;
    }

}
