/*
 * Turns the Supplier stored under proxykey56 into a security constrainer through
 * SecurityCheckRecorder, and stores the result under proxykey80 for later startup steps.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

import java.util.function.Supplier;

public class SecurityProcessor$registerSecurityInterceptors1355215712 implements StartupTask {

    public SecurityProcessor$registerSecurityInterceptors1355215712() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.registerSecurityInterceptors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        SecurityCheckRecorder bytecodeRecorder = new SecurityCheckRecorder();

        // The value must be a Supplier. Any other type fails the cast below with a
        // ClassCastException and stops this step.
        Object bytecodeRecorderObj = context.getValue("proxykey56");
        Object securityConstrainer = bytecodeRecorder.createSecurityConstrainer((Supplier) bytecodeRecorderObj);
        context.putValue("proxykey80", securityConstrainer);

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
