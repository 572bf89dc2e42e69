/*
 * Fetches the ValueRegistry stored in the context, wraps it in a RuntimeValue for
 * ValueRegistryRecorder, and stores the recorder's result under proxykey69. The runtime
 * supplier-bean task turns that value into a bean function.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;

public class ValueRegistryProcessor$valueRegistry295811999 implements io.quarkus.runtime.StartupTask {

	public void deploy(io.quarkus.runtime.StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("ValueRegistryProcessor.valueRegistry");
		deploy_0(startupContext, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] arr) {
	Object valueRegistry = startupContext.getValue("io.quarkus.value.registry.ValueRegistry");
	RuntimeValue rv = new RuntimeValue(valueRegistry);
	io.quarkus.arc.runtime.ValueRegistryRecorder valueRegistryRecorder = new io.quarkus.arc.runtime.ValueRegistryRecorder(rv);
	startupContext.putValue("proxykey69", valueRegistryRecorder.valueRegistry());
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}

}
