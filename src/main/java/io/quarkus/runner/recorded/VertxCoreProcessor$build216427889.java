/*
 * Sets up Vert.x core from three config mappings and the executor stored under proxykey85. It then
 * stores the configureVertx result and the main and boss suppliers under proxykey96, proxykey97
 * and proxykey98, which the runtime supplier-bean task reads. The thread-pool task must store
 * proxykey85 before this runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$build216427889 implements io.quarkus.runtime.StartupTask {

	public void deploy(io.quarkus.runtime.StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
		deploy_0(startupContext, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] arr) {
	// Each mapping is read by prefix from SmallRyeConfig and wrapped in a RuntimeValue. The three
	// go to the recorder constructor in the order vertx, thread-pool, shutdown.
	Object obj = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class,"quarkus.vertx");
	Object obj1 = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class,"quarkus.thread-pool");
	Object obj2 = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class,"quarkus.shutdown");
	RuntimeValue rv = new RuntimeValue(obj);
	RuntimeValue rv1 = new RuntimeValue(obj1);
	RuntimeValue rv2 = new RuntimeValue(obj2);
	io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(rv,rv1,rv2);
	// The same proxykey85 object is used twice: here as a ScheduledExecutorService for Mutiny, and
	// below as the ExecutorService for configureVertx.
	vertxCoreRecorder.wrapMainExecutorForMutiny(((java.util.concurrent.ScheduledExecutorService) startupContext.getValue("proxykey85")));
	// These three lists are passed to configureVertx empty.
	java.util.List list = new java.util.ArrayList();
	java.util.List list1 = new java.util.ArrayList();
	java.util.List list2 = new java.util.ArrayList();
	io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
	Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
	Object executor = startupContext.getValue("proxykey85");
	startupContext.putValue("proxykey96", vertxCoreRecorder.configureVertx(launchMode, ((io.quarkus.runtime.ShutdownContext) shutdownContext), list, list1, list2, ((java.util.concurrent.ExecutorService) executor)));
	startupContext.putValue("proxykey97", vertxCoreRecorder.mainSupplier());
	startupContext.putValue("proxykey98", vertxCoreRecorder.bossSupplier());
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}

}
