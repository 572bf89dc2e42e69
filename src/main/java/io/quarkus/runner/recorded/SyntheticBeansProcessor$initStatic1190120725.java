/*
 * Does the static-init counterpart of the runtime supplier-bean task. Three context values are
 * wrapped with ArcRecorder.createFunction, and two maps are passed to initStaticSupplierBeans.
 */
package io.quarkus.runner.recorded;

import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {

	public void deploy(io.quarkus.runtime.StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
		deploy_0(startupContext, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] arr) {
	io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
	// The keys stored here (proxykey162, proxykey165 and proxykey168) are read back into map
	// below, so these puts come first. proxykey168's source is passed without a cast, which
	// selects the Object overload of createFunction.
	startupContext.putValue("proxykey162", arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey80")));
	startupContext.putValue("proxykey165", arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey20")));
	startupContext.putValue("proxykey168", arcRecorder.createFunction(startupContext.getValue("proxykey138")));
	java.util.Map map = new java.util.HashMap();
	// The validator and factory entries take proxykey148 and proxykey147 straight from the
	// context, not through createFunction.
	map.put("jakarta_validation_Validator_cc4ad66a17b1613cb2f3c90cebaea03765ed7c62", startupContext.getValue("proxykey148"));
	map.put("io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7", startupContext.getValue("proxykey162"));
	map.put("io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc", startupContext.getValue("proxykey168"));
	map.put("org_hibernate_validator_HibernateValidatorFactory_0a13438860acd148012034c1912c5ef4d51b8873", startupContext.getValue("proxykey147"));
	map.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", startupContext.getValue("proxykey165"));
	// map1 stays empty, so initStaticSupplierBeans gets no entries in its second argument.
	java.util.Map map1 = new java.util.HashMap();
	arcRecorder.initStaticSupplierBeans(map,map1);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}

}
