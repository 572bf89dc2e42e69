/*
 * Builds an execution context handler from the ignored-ArC-context-keys supplier stored under
 * proxykey52 and stores it under proxykey76. The thread-pool task passes proxykey76 to
 * setupRunTime. So this task runs after the one storing proxykey52 and before the thread-pool
 * task.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$createVertxContextHandlers911410617 implements io.quarkus.runtime.StartupTask {

	public void deploy(io.quarkus.runtime.StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
		deploy_0(startupContext, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] arr) {
	Object obj = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class,"quarkus.vertx");
	Object obj1 = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class,"quarkus.thread-pool");
	Object obj2 = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class,"quarkus.shutdown");
	RuntimeValue rv = new RuntimeValue(obj);
	RuntimeValue rv1 = new RuntimeValue(obj1);
	RuntimeValue rv2 = new RuntimeValue(obj2);
	// The recorder is built from the same three mappings as in the other Vert.x tasks, though only
	// executionContextHandler is called on it.
	io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(rv,rv1,rv2);
	// The capacity of 1 matches the single element added, so the list holds only the proxykey52
	// value.
	java.util.List list = new java.util.ArrayList(1);
	list.add(startupContext.getValue("proxykey52"));
	startupContext.putValue("proxykey76", vertxCoreRecorder.executionContextHandler(list));
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}

}
