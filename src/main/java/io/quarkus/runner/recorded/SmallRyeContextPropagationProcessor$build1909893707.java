/*
 * Sets up context propagation at run time using the ExecutorService stored under proxykey85.
 * configureRuntime receives that executor together with the ShutdownContext. A managed executor is
 * then built from the same executor and stored under proxykey93.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

    public SmallRyeContextPropagationProcessor$build1909893707() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        SmallRyeContextPropagationRecorder bytecodeRecorder = new SmallRyeContextPropagationRecorder();

        Object bytecodeRecorderObj = context.getValue("proxykey85");
        // The shutdown context is stored under its interface's full class name rather than under a
        // proxykey.
        Object bytecodeRecorderArgObj = context
            .getValue("io.quarkus.runtime.ShutdownContext");
        bytecodeRecorder.configureRuntime(
                (ExecutorService) bytecodeRecorderObj,
            (ShutdownContext) bytecodeRecorderArgObj);

        // This reads the same key as above, so both recorder calls receive the same executor
        // object.
        Object bytecodeRecorderObj2 = context.getValue("proxykey85");
        Object managedExecutor = bytecodeRecorder.initializeManagedExecutor(
                (ExecutorService) bytecodeRecorderObj2);
        context.putValue("proxykey93", managedExecutor);

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
