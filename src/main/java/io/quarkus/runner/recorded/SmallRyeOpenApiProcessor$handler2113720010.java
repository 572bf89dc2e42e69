/*
 * Builds the OpenAPI handler and stores it under proxykey318. Two config mappings,
 * quarkus.smallrye-openapi and quarkus.http, are read from the current SmallRyeConfig at run time.
 * Each is wrapped as a RuntimeValue and passed to the OpenApiRecorder constructor, whose handler
 * method produces the stored result.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class SmallRyeOpenApiProcessor$handler2113720010 implements StartupTask {

    public SmallRyeOpenApiProcessor$handler2113720010() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] array) {
        SmallRyeConfig smallRyeConfig = (SmallRyeConfig) ConfigProvider.getConfig();

        // Each mapping is looked up by its interface and its prefix, so the values come from
        // settings under that prefix.
        Object runtimeRecorderRet = smallRyeConfig.getConfigMapping(
            OpenApiRuntimeConfig.class,
            "quarkus.smallrye-openapi");

        Object runtimeRecorderRet2 = smallRyeConfig.getConfigMapping(
            VertxHttpConfig.class, "quarkus.http");

        // The OpenApiRecorder constructor takes RuntimeValue wrappers, in the order OpenAPI config
        // first and HTTP config second.
        RuntimeValue openApiRuntimeConfig = new RuntimeValue<>(runtimeRecorderRet);
        RuntimeValue httpConfig = new RuntimeValue<>(runtimeRecorderRet2);
        OpenApiRecorder runtimeRecorder = new OpenApiRecorder(openApiRuntimeConfig,
                httpConfig);

        startupContext.putValue("proxykey318", runtimeRecorder.handler("<default>", false));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
