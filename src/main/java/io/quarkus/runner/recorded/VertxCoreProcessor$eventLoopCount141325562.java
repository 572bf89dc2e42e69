/*
 * Computes the event-loop thread count from the Vert.x, thread-pool and shutdown configuration
 * with VertxCoreRecorder.calculateEventLoopThreads. The result is stored under proxykey46 in the
 * shared StartupContext.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount141325562 implements io.quarkus.runtime.StartupTask {

	/**
	 * deploy only names the step and delegates. The empty array from $quarkus$createArray is
	 * passed as arr but holds nothing.
	 */
	public void deploy(io.quarkus.runtime.StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
		deploy_0(startupContext, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] arr) {
	Object obj = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class,"quarkus.vertx");
	Object obj1 = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class,"quarkus.thread-pool");
	Object obj2 = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class,"quarkus.shutdown");
	RuntimeValue rv = new RuntimeValue(obj);
	RuntimeValue rv1 = new RuntimeValue(obj1);
	RuntimeValue rv2 = new RuntimeValue(obj2);
	io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(rv,rv1,rv2);
	startupContext.putValue("proxykey46", vertxCoreRecorder.calculateEventLoopThreads());
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}

}
