/*
 * Wraps startup values produced by earlier tasks into bean-creation functions and hands them to
 * ArC's runtime-init registration. deploy names the build step and delegates to deploy_0. deploy_0
 * reads each source value from the shared StartupContext by its string key, converts it with
 * ArcRecorder.createFunction, and stores the result under a new key. Two maps from string keys to
 * these values are then passed to initRuntimeSupplierBeans. The task reads proxykey69, proxykey85,
 * proxykey96, proxykey97 and proxykey98, so the tasks that store those keys must run before it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;

import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements io.quarkus.runtime.StartupTask {

	public void deploy(io.quarkus.runtime.StartupContext startupContext) {
		// The step name is set on the context before deploy_0 starts, so it is already in place
		// while every put below runs.
		startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
		deploy_0(startupContext, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] arr) {
	io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
	// Each putValue stores a new function under a fresh key, and the map entries below read those
	// keys back, so all of these puts must come before the maps are filled.
	startupContext.putValue("proxykey158", arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey69")));
	startupContext.putValue("proxykey159", arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey67")));
	startupContext.putValue("proxykey160", arcRecorder.createFunction((Supplier) startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
	// The RuntimeValue cast selects the createFunction overload that takes a RuntimeValue, as it
	// does for proxykey104 and proxykey107 below. The Supplier casts select the Supplier overload.
	startupContext.putValue("proxykey163", arcRecorder.createFunction((RuntimeValue) startupContext.getValue("proxykey39")));
	startupContext.putValue("proxykey164", arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey48")));
	// proxykey85 holds the executor stored by the thread-pool task. With no cast its static type
	// is Object, so the Object overload of createFunction is chosen at compile time.
	startupContext.putValue("proxykey166", arcRecorder.createFunction(startupContext.getValue("proxykey85")));
	startupContext.putValue("proxykey167", arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey96")));
	startupContext.putValue("proxykey169", arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey98")));
	startupContext.putValue("proxykey170", arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey97")));
	startupContext.putValue("proxykey171", arcRecorder.createFunction((RuntimeValue) startupContext.getValue("proxykey104")));
	startupContext.putValue("proxykey172", arcRecorder.createFunction((RuntimeValue) startupContext.getValue("proxykey107")));
	startupContext.putValue("proxykey173", arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey93")));
	startupContext.putValue("proxykey174", arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey100")));
	startupContext.putValue("proxykey175", arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey54")));
	startupContext.putValue("proxykey176", arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey156")));
	startupContext.putValue("proxykey177", arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey154")));
	// map becomes the first argument of initRuntimeSupplierBeans. Most of its values are the
	// functions stored just above, but proxykey106, proxykey114 and proxykey116 are read as other
	// tasks stored them, without passing through createFunction here.
	java.util.Map map = new java.util.HashMap();
	// The two EventLoopGroup entries use distinct keys, so neither overwrites the other. This one
	// gets the boss supplier (proxykey98 through proxykey169), and the one further down gets the
	// main supplier (proxykey97 through proxykey170).
	map.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", startupContext.getValue("proxykey169"));
	map.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", startupContext.getValue("proxykey177"));
	map.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", startupContext.getValue("proxykey160"));
	map.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", startupContext.getValue("proxykey171"));
	map.put("io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854", startupContext.getValue("proxykey158"));
	map.put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458", startupContext.getValue("proxykey106"));
	map.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", startupContext.getValue("proxykey175"));
	map.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", startupContext.getValue("proxykey164"));
	map.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", startupContext.getValue("proxykey173"));
	map.put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415", startupContext.getValue("proxykey174"));
	map.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", startupContext.getValue("proxykey170"));
	map.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", startupContext.getValue("proxykey166"));
	map.put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5", startupContext.getValue("proxykey114"));
	map.put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4", startupContext.getValue("proxykey163"));
	map.put("io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003", startupContext.getValue("proxykey159"));
	map.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", startupContext.getValue("proxykey172"));
	map.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", startupContext.getValue("proxykey167"));
	map.put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7", startupContext.getValue("proxykey116"));
	map.put("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5", startupContext.getValue("proxykey176"));
	// map1 becomes the second argument. Its three keys also appear in map, each paired here with a
	// different context value (proxykey112, proxykey102, proxykey115), so keeping the maps
	// separate keeps both values for each key.
	java.util.Map map1 = new java.util.HashMap();
	map1.put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5", startupContext.getValue("proxykey112"));
	map1.put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458", startupContext.getValue("proxykey102"));
	map1.put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7", startupContext.getValue("proxykey115"));
	// Both maps must be fully built before this call, which receives them as they stand.
	arcRecorder.initRuntimeSupplierBeans(map,map1);
	}

	/**
	 * Returns a new zero-length array on each call, which deploy passes to deploy_0 as arr.
	 */
	public Object[] $quarkus$createArray() {
		return new Object[0];
	}

}
