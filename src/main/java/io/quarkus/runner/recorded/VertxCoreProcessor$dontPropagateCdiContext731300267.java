/*
 * Stores the recorder's ignored-ArC-context-keys supplier under proxykey52, which is the only
 * input of the context-handler task, so this task must run before that one. The recorder needs the
 * vertx, thread-pool and shutdown mappings even for this single call.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$dontPropagateCdiContext731300267 implements io.quarkus.runtime.StartupTask {

	public void deploy(io.quarkus.runtime.StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("VertxCoreProcessor.dontPropagateCdiContext");
		deploy_0(startupContext, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] arr) {
	// Each getConfig call returns the current Config, which is cast to SmallRyeConfig for
	// getConfigMapping. A Config of any other type fails the cast.
	Object obj = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class,"quarkus.vertx");
	Object obj1 = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class,"quarkus.thread-pool");
	Object obj2 = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class,"quarkus.shutdown");
	RuntimeValue rv = new RuntimeValue(obj);
	RuntimeValue rv1 = new RuntimeValue(obj1);
	RuntimeValue rv2 = new RuntimeValue(obj2);
	io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(rv,rv1,rv2);
	startupContext.putValue("proxykey52", vertxCoreRecorder.getIgnoredArcContextKeysSupplier());
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}

}
