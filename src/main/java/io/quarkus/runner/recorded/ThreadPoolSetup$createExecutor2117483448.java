/*
 * Builds the main executor from the "quarkus.thread-pool" configuration and stores it under
 * proxykey85, where the Vert.x build task and the runtime supplier-bean task read it. It reads
 * proxykey76, which the Vert.x context-handler task stores, so that task must run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ThreadPoolConfig;

public class ThreadPoolSetup$createExecutor2117483448 implements io.quarkus.runtime.StartupTask {

	public void deploy(io.quarkus.runtime.StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
		deploy_0(startupContext, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] arr) {
	// The mapping is fetched by prefix from the current Config. If that Config is not a
	// SmallRyeConfig, the cast throws ClassCastException.
	Object obj = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class,"quarkus.thread-pool");
	RuntimeValue rv = new RuntimeValue(obj);
	io.quarkus.runtime.ExecutorRecorder executorRecorder = new io.quarkus.runtime.ExecutorRecorder(rv);
	Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
	// The launch mode is fixed to NORMAL here rather than read from configuration.
	io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
	Object threadFactory = startupContext.getValue("proxykey51");
	Object contextHandler = startupContext.getValue("proxykey76");
	startupContext.putValue("proxykey85", executorRecorder.setupRunTime(((io.quarkus.runtime.ShutdownContext) shutdownContext), launchMode, ((java.util.concurrent.ThreadFactory) threadFactory), ((org.jboss.threads.ContextHandler) contextHandler)));
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}

}
