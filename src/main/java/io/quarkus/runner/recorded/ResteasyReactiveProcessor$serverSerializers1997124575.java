/*
 * Builds the server's table of message body readers and writers at startup, mapping Java types to
 * the bean factories that produce each reader or writer. deploy names the build step, makes a
 * one-slot array, and runs deploy_0 and then deploy_1. Those two methods share state in two ways:
 * through keyed values put into and read from the StartupContext, and through that array, which
 * carries the single ResteasyReactiveRecorder across. A Serialisers object is created once under
 * proxykey248, and every registration goes into it. Each factory is made from the BeanContainer
 * found under proxykey184, stored under its own key, then read back to fill a ResourceWriter or
 * ResourceReader with media types and a priority.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.ws.rs.RuntimeType;

import java.util.ArrayList;
import java.util.Collections;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Runs as one startup task and keeps no fields. All state lives in the passed StartupContext and
 * in the array made by each deploy call, so every deploy call starts with a new recorder and a new
 * Serialisers object.
 */
public class ResteasyReactiveProcessor$serverSerializers1997124575 implements StartupTask {

    /**
     * The call order matters. deploy_1 reads obj[0], which deploy_0 fills at its end, and it reads
     * the factory deploy_0 put under proxykey285. Calling deploy_1 alone would leave recorder0
     * null there, and its first registerReader call would throw NullPointerException.
     */
    public void deploy(StartupContext context) {
    // Labels the work that follows with this step's name in the context, before any values are
    // created.
    context.setCurrentBuildStepName("ResteasyReactiveProcessor.serverSerializers");
    // One slot is enough, because only the recorder is handed from deploy_0 to deploy_1 through
    // the array.
    Object[] obj = $quarkus$createArray();
    deploy_0(context,obj);
    deploy_1(context,obj);
    }

    /**
     * Makes the registry and registers most of the bindings: the writers and readers up to and
     * including the File reader. It ends by storing one more factory and the recorder for deploy_1
     * to use.
     */
    public void deploy_0(StartupContext context,Object[] obj) {
    // A new recorder. This one instance makes every factory and does every registration in both
    // methods, and it is passed on through obj[0].
    ResteasyReactiveRecorder recorder0 = new ResteasyReactiveRecorder();
    // Creates the single Serialisers registry and stores it under proxykey248. Every
    // registerWriter and registerReader call below looks it up again by this key, so this put must
    // come before any of them.
    context.putValue("proxykey248",recorder0.createServerSerialisers());
    // Looks up the BeanContainer under proxykey184. Nothing in this class puts that key, so it
    // must already be in the context when deploy runs. It is read again before each factory call
    // rather than kept in one local.
    Object container0 = context.getValue("proxykey184");
    // Builds a factory for the named class from the container and stores it under its own key. The
    // keys run from proxykey250 here up by one per binding to proxykey286, and the next setFactory
    // reads each one straight back.
    context.putValue("proxykey250",recorder0.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxBufferMessageBodyWriter",(BeanContainer)container0));
    // Each block follows the same steps: mark the entry as built in, restrict it to the SERVER
    // runtime, attach the factory, set media types and priority, then register it under the Java
    // type name it handles.
    ResourceWriter writer0 = new ResourceWriter();
    writer0.setBuiltin(true);
    // valueOf resolves the enum constant by name. A name that is not a RuntimeType constant would
    // throw IllegalArgumentException during startup.
    writer0.setConstraint(RuntimeType.valueOf("SERVER"));
    writer0.setFactory((BeanFactory)context.getValue("proxykey250"));
    writer0.setMediaTypeStrings(Collections.singletonList("*/*"));
    // Every reader and writer in this class gets the same priority, 5000, so priority alone does
    // not tell apart two registrations for the same type.
    writer0.setPriority(5000);
    Object serialisers0 = context.getValue("proxykey248");
    // The handled type is passed as a class-name string, not as a Class object, and the registry
    // is fetched again by key and cast to Serialisers.
    recorder0.registerWriter((Serialisers)serialisers0,"io.vertx.core.buffer.Buffer",writer0);
    Object container1 = context.getValue("proxykey184");
    // Same pattern for the Mutiny Buffer type, with its factory under proxykey251.
    context.putValue("proxykey251",recorder0.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyBufferMessageBodyWriter",(BeanContainer)container1));
    ResourceWriter writer1 = new ResourceWriter();
    writer1.setBuiltin(true);
    writer1.setConstraint(RuntimeType.valueOf("SERVER"));
    writer1.setFactory((BeanFactory)context.getValue("proxykey251"));
    writer1.setMediaTypeStrings(Collections.singletonList("*/*"));
    writer1.setPriority(5000);
    Object serialisers1 = context.getValue("proxykey248");
    recorder0.registerWriter((Serialisers)serialisers1,"io.vertx.mutiny.core.buffer.Buffer",writer1);
    Object container2 = context.getValue("proxykey184");
    // The two AsyncFile bindings follow: one for the core Vert.x type under proxykey252 and one
    // for the Mutiny type under proxykey253.
    context.putValue("proxykey252",recorder0.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxAsyncFileMessageBodyWriter",(BeanContainer)container2));
    ResourceWriter writer2 = new ResourceWriter();
    writer2.setBuiltin(true);
    writer2.setConstraint(RuntimeType.valueOf("SERVER"));
    writer2.setFactory((BeanFactory)context.getValue("proxykey252"));
    writer2.setMediaTypeStrings(Collections.singletonList("*/*"));
    writer2.setPriority(5000);
    Object serialisers2 = context.getValue("proxykey248");
    recorder0.registerWriter((Serialisers)serialisers2,"io.vertx.core.file.AsyncFile",writer2);
    Object container3 = context.getValue("proxykey184");
    context.putValue("proxykey253",recorder0.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyAsyncFileMessageBodyWriter",(BeanContainer)container3));
    ResourceWriter writer3 = new ResourceWriter();
    writer3.setBuiltin(true);
    writer3.setConstraint(RuntimeType.valueOf("SERVER"));
    writer3.setFactory((BeanFactory)context.getValue("proxykey253"));
    writer3.setMediaTypeStrings(Collections.singletonList("*/*"));
    writer3.setPriority(5000);
    Object serialisers3 = context.getValue("proxykey248");
    recorder0.registerWriter((Serialisers)serialisers3,"io.vertx.mutiny.core.file.AsyncFile",writer3);
    Object container4 = context.getValue("proxykey184");
    context.putValue("proxykey254",recorder0.factory("eu.storware.osserver.handler.StreamingOutputMessageBodyWriter",(BeanContainer)container4));
    ResourceWriter writer4 = new ResourceWriter();
    writer4.setBuiltin(false);
    writer4.setFactory((BeanFactory)context.getValue("proxykey254"));
    // A new, empty ArrayList rather than a wildcard. How Serialisers matches a writer that lists
    // no media types is decided inside Serialisers, not in this class.
    writer4.setMediaTypeStrings(new ArrayList<String>());
    writer4.setPriority(5000);
    Object serialisers4 = context.getValue("proxykey248");
    // StreamingOutput gets a second, built-in writer under proxykey271 further down. The registry
    // therefore ends up with two writers for this type, one built in and one not.
    recorder0.registerWriter((Serialisers)serialisers4,"jakarta.ws.rs.core.StreamingOutput",writer4);
    Object container5 = context.getValue("proxykey184");
    // The Jackson writer is bound to java.lang.Object, so it is registered for every type, but
    // only with the three JSON media types below.
    context.putValue("proxykey255",recorder0.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter",(BeanContainer)container5));
    ResourceWriter writer5 = new ResourceWriter();
    writer5.setBuiltin(true);
    writer5.setConstraint(RuntimeType.valueOf("SERVER"));
    writer5.setFactory((BeanFactory)context.getValue("proxykey255"));
    // The same list object is passed to six setMediaTypeStrings calls: this writer, the JsonArray
    // and JsonObject writers, and the three JSON readers. Its capacity matches its three entries.
    ArrayList<String> jsonMediaTypes = new ArrayList<String>(3);
    jsonMediaTypes.add("application/json");
    jsonMediaTypes.add("application/x-ndjson");
    jsonMediaTypes.add("application/stream+json");
    writer5.setMediaTypeStrings(jsonMediaTypes);
    writer5.setPriority(5000);
    Object serialisers5 = context.getValue("proxykey248");
    recorder0.registerWriter((Serialisers)serialisers5,"java.lang.Object",writer5);
    Object container6 = context.getValue("proxykey184");
    // Vert.x JsonArray and JsonObject each get their own JSON writer, alongside the Jackson writer
    // for Object.
    context.putValue("proxykey256",recorder0.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyWriter",(BeanContainer)container6));
    ResourceWriter writer6 = new ResourceWriter();
    writer6.setBuiltin(true);
    writer6.setConstraint(RuntimeType.valueOf("SERVER"));
    writer6.setFactory((BeanFactory)context.getValue("proxykey256"));
    writer6.setMediaTypeStrings(jsonMediaTypes);
    writer6.setPriority(5000);
    Object serialisers6 = context.getValue("proxykey248");
    recorder0.registerWriter((Serialisers)serialisers6,"io.vertx.core.json.JsonArray",writer6);
    Object container7 = context.getValue("proxykey184");
    context.putValue("proxykey257",recorder0.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyWriter",(BeanContainer)container7));
    ResourceWriter writer7 = new ResourceWriter();
    writer7.setBuiltin(true);
    writer7.setConstraint(RuntimeType.valueOf("SERVER"));
    writer7.setFactory((BeanFactory)context.getValue("proxykey257"));
    writer7.setMediaTypeStrings(jsonMediaTypes);
    writer7.setPriority(5000);
    Object serialisers7 = context.getValue("proxykey248");
    recorder0.registerWriter((Serialisers)serialisers7,"io.vertx.core.json.JsonObject",writer7);
    Object container8 = context.getValue("proxykey184");
    // Readers start here. The first reads bodies into java.nio.file.Path. Unlike the later Path
    // writer, it uses a Quarkus handler class and carries the SERVER constraint.
    context.putValue("proxykey258",recorder0.factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerPathBodyHandler",(BeanContainer)container8));
    ResourceReader reader0 = new ResourceReader();
    reader0.setBuiltin(true);
    reader0.setConstraint(RuntimeType.valueOf("SERVER"));
    reader0.setFactory((BeanFactory)context.getValue("proxykey258"));
    reader0.setMediaTypeStrings(Collections.singletonList("*/*"));
    reader0.setPriority(5000);
    Object serialisers8 = context.getValue("proxykey248");
    recorder0.registerReader((Serialisers)serialisers8,"java.nio.file.Path",reader0);
    Object container9 = context.getValue("proxykey184");
    // Jackson reader for any type, limited to the JSON media types. It mirrors the Object writer
    // above.
    context.putValue("proxykey259",recorder0.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader",(BeanContainer)container9));
    ResourceReader reader1 = new ResourceReader();
    reader1.setBuiltin(true);
    reader1.setConstraint(RuntimeType.valueOf("SERVER"));
    reader1.setFactory((BeanFactory)context.getValue("proxykey259"));
    reader1.setMediaTypeStrings(jsonMediaTypes);
    reader1.setPriority(5000);
    Object serialisers9 = context.getValue("proxykey248");
    recorder0.registerReader((Serialisers)serialisers9,"java.lang.Object",reader1);
    Object container10 = context.getValue("proxykey184");
    // JsonArray and JsonObject readers complete the JSON set; each is given the shared JSON list
    // and the SERVER constraint.
    context.putValue("proxykey260",recorder0.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyReader",(BeanContainer)container10));
    ResourceReader reader2 = new ResourceReader();
    reader2.setBuiltin(true);
    reader2.setConstraint(RuntimeType.valueOf("SERVER"));
    reader2.setFactory((BeanFactory)context.getValue("proxykey260"));
    reader2.setMediaTypeStrings(jsonMediaTypes);
    reader2.setPriority(5000);
    Object serialisers10 = context.getValue("proxykey248");
    recorder0.registerReader((Serialisers)serialisers10,"io.vertx.core.json.JsonArray",reader2);
    Object container11 = context.getValue("proxykey184");
    context.putValue("proxykey261",recorder0.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyReader",(BeanContainer)container11));
    ResourceReader reader3 = new ResourceReader();
    reader3.setBuiltin(true);
    reader3.setConstraint(RuntimeType.valueOf("SERVER"));
    reader3.setFactory((BeanFactory)context.getValue("proxykey261"));
    reader3.setMediaTypeStrings(jsonMediaTypes);
    reader3.setPriority(5000);
    Object serialisers11 = context.getValue("proxykey248");
    recorder0.registerReader((Serialisers)serialisers11,"io.vertx.core.json.JsonObject",reader3);
    Object container12 = context.getValue("proxykey184");
    context.putValue("proxykey262",recorder0.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",(BeanContainer)container12));
    ResourceWriter writer8 = new ResourceWriter();
    writer8.setBuiltin(true);
    writer8.setFactory((BeanFactory)context.getValue("proxykey262"));
    writer8.setMediaTypeStrings(Collections.singletonList("text/plain"));
    writer8.setPriority(5000);
    Object serialisers12 = context.getValue("proxykey248");
    recorder0.registerWriter((Serialisers)serialisers12,"java.lang.String",writer8);
    Object container13 = context.getValue("proxykey184");
    context.putValue("proxykey263",recorder0.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",(BeanContainer)container13));
    ResourceWriter writer9 = new ResourceWriter();
    writer9.setBuiltin(true);
    writer9.setFactory((BeanFactory)context.getValue("proxykey263"));
    writer9.setMediaTypeStrings(Collections.singletonList("text/plain"));
    writer9.setPriority(5000);
    Object serialisers13 = context.getValue("proxykey248");
    recorder0.registerWriter((Serialisers)serialisers13,"java.lang.Number",writer9);
    Object container14 = context.getValue("proxykey184");
    context.putValue("proxykey264",recorder0.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",(BeanContainer)container14));
    ResourceWriter writer10 = new ResourceWriter();
    writer10.setBuiltin(true);
    writer10.setFactory((BeanFactory)context.getValue("proxykey264"));
    writer10.setMediaTypeStrings(Collections.singletonList("text/plain"));
    writer10.setPriority(5000);
    Object serialisers14 = context.getValue("proxykey248");
    recorder0.registerWriter((Serialisers)serialisers14,"java.lang.Boolean",writer10);
    Object container15 = context.getValue("proxykey184");
    context.putValue("proxykey265",recorder0.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",(BeanContainer)container15));
    ResourceWriter writer11 = new ResourceWriter();
    writer11.setBuiltin(true);
    writer11.setFactory((BeanFactory)context.getValue("proxykey265"));
    writer11.setMediaTypeStrings(Collections.singletonList("text/plain"));
    writer11.setPriority(5000);
    Object serialisers15 = context.getValue("proxykey248");
    recorder0.registerWriter((Serialisers)serialisers15,"java.lang.Character",writer11);
    Object container16 = context.getValue("proxykey184");
    context.putValue("proxykey266",recorder0.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",(BeanContainer)container16));
    ResourceWriter writer12 = new ResourceWriter();
    writer12.setBuiltin(true);
    writer12.setFactory((BeanFactory)context.getValue("proxykey266"));
    writer12.setMediaTypeStrings(Collections.singletonList("*/*"));
    writer12.setPriority(5000);
    Object serialisers16 = context.getValue("proxykey248");
    recorder0.registerWriter((Serialisers)serialisers16,"java.lang.Object",writer12);
    Object container17 = context.getValue("proxykey184");
    context.putValue("proxykey267",recorder0.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharArrayMessageBodyHandler",(BeanContainer)container17));
    ResourceWriter writer13 = new ResourceWriter();
    writer13.setBuiltin(true);
    writer13.setFactory((BeanFactory)context.getValue("proxykey267"));
    writer13.setMediaTypeStrings(Collections.singletonList("text/plain"));
    writer13.setPriority(5000);
    Object serialisers17 = context.getValue("proxykey248");
    // [C is the JVM class name of char[], as Class.getName reports it. Types here are named by
    // strings, so arrays must use this form.
    recorder0.registerWriter((Serialisers)serialisers17,"[C",writer13);
    Object container18 = context.getValue("proxykey184");
    context.putValue("proxykey268",recorder0.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler",(BeanContainer)container18));
    ResourceWriter writer14 = new ResourceWriter();
    writer14.setBuiltin(true);
    writer14.setFactory((BeanFactory)context.getValue("proxykey268"));
    writer14.setMediaTypeStrings(Collections.singletonList("*/*"));
    writer14.setPriority(5000);
    Object serialisers18 = context.getValue("proxykey248");
    recorder0.registerWriter((Serialisers)serialisers18,"[B",writer14);
    Object container19 = context.getValue("proxykey184");
    context.putValue("proxykey269",recorder0.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFormUrlEncodedProvider",(BeanContainer)container19));
    ResourceWriter writer15 = new ResourceWriter();
    writer15.setBuiltin(true);
    writer15.setFactory((BeanFactory)context.getValue("proxykey269"));
    writer15.setMediaTypeStrings(Collections.singletonList("application/x-www-form-urlencoded"));
    writer15.setPriority(5000);
    Object serialisers19 = context.getValue("proxykey248");
    // MultivaluedMap is written only as application/x-www-form-urlencoded.
    recorder0.registerWriter((Serialisers)serialisers19,"jakarta.ws.rs.core.MultivaluedMap",writer15);
    Object container20 = context.getValue("proxykey184");
    context.putValue("proxykey270",recorder0.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler",(BeanContainer)container20));
    ResourceWriter writer16 = new ResourceWriter();
    writer16.setBuiltin(true);
    writer16.setFactory((BeanFactory)context.getValue("proxykey270"));
    writer16.setMediaTypeStrings(Collections.singletonList("*/*"));
    writer16.setPriority(5000);
    Object serialisers20 = context.getValue("proxykey248");
    recorder0.registerWriter((Serialisers)serialisers20,"java.io.InputStream",writer16);
    Object container21 = context.getValue("proxykey184");
    context.putValue("proxykey271",recorder0.factory("org.jboss.resteasy.reactive.server.providers.serialisers.StreamingOutputMessageBodyWriter",(BeanContainer)container21));
    ResourceWriter writer17 = new ResourceWriter();
    writer17.setBuiltin(true);
    writer17.setFactory((BeanFactory)context.getValue("proxykey271"));
    writer17.setMediaTypeStrings(Collections.singletonList("*/*"));
    writer17.setPriority(5000);
    Object serialisers21 = context.getValue("proxykey248");
    // The built-in StreamingOutput writer. Together with the one under proxykey254, this type now
    // has two writers at equal priority.
    recorder0.registerWriter((Serialisers)serialisers21,"jakarta.ws.rs.core.StreamingOutput",writer17);
    Object container22 = context.getValue("proxykey184");
    context.putValue("proxykey272",recorder0.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler",(BeanContainer)container22));
    ResourceWriter writer18 = new ResourceWriter();
    writer18.setBuiltin(true);
    writer18.setFactory((BeanFactory)context.getValue("proxykey272"));
    writer18.setMediaTypeStrings(Collections.singletonList("*/*"));
    writer18.setPriority(5000);
    Object serialisers22 = context.getValue("proxykey248");
    recorder0.registerWriter((Serialisers)serialisers22,"java.io.Reader",writer18);
    Object container23 = context.getValue("proxykey184");
    context.putValue("proxykey273",recorder0.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFileBodyHandler",(BeanContainer)container23));
    ResourceWriter writer19 = new ResourceWriter();
    writer19.setBuiltin(true);
    writer19.setFactory((BeanFactory)context.getValue("proxykey273"));
    writer19.setMediaTypeStrings(Collections.singletonList("*/*"));
    writer19.setPriority(5000);
    Object serialisers23 = context.getValue("proxykey248");
    recorder0.registerWriter((Serialisers)serialisers23,"java.io.File",writer19);
    Object container24 = context.getValue("proxykey184");
    context.putValue("proxykey274",recorder0.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFilePartBodyHandler",(BeanContainer)container24));
    ResourceWriter writer20 = new ResourceWriter();
    writer20.setBuiltin(true);
    writer20.setFactory((BeanFactory)context.getValue("proxykey274"));
    writer20.setMediaTypeStrings(Collections.singletonList("*/*"));
    writer20.setPriority(5000);
    Object serialisers24 = context.getValue("proxykey248");
    recorder0.registerWriter((Serialisers)serialisers24,"org.jboss.resteasy.reactive.FilePart",writer20);
    Object container25 = context.getValue("proxykey184");
    context.putValue("proxykey275",recorder0.factory("org.jboss.resteasy.reactive.server.core.multipart.MultipartMessageBodyWriter",(BeanContainer)container25));
    ResourceWriter writer21 = new ResourceWriter();
    writer21.setBuiltin(true);
    writer21.setFactory((BeanFactory)context.getValue("proxykey275"));
    writer21.setMediaTypeStrings(Collections.singletonList("multipart/form-data"));
    writer21.setPriority(5000);
    Object serialisers25 = context.getValue("proxykey248");
    // Multipart output is tied to multipart/form-data only.
    recorder0.registerWriter((Serialisers)serialisers25,"org.jboss.resteasy.reactive.server.multipart.MultipartFormDataOutput",writer21);
    Object container26 = context.getValue("proxykey184");
    context.putValue("proxykey276",recorder0.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathBodyHandler",(BeanContainer)container26));
    ResourceWriter writer22 = new ResourceWriter();
    writer22.setBuiltin(true);
    writer22.setFactory((BeanFactory)context.getValue("proxykey276"));
    writer22.setMediaTypeStrings(Collections.singletonList("*/*"));
    writer22.setPriority(5000);
    Object serialisers26 = context.getValue("proxykey248");
    // The Path writer uses the plain server handler, while the Path reader earlier uses the
    // Quarkus class.
    recorder0.registerWriter((Serialisers)serialisers26,"java.nio.file.Path",writer22);
    Object container27 = context.getValue("proxykey184");
    context.putValue("proxykey277",recorder0.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathPartBodyHandler",(BeanContainer)container27));
    ResourceWriter writer23 = new ResourceWriter();
    writer23.setBuiltin(true);
    writer23.setFactory((BeanFactory)context.getValue("proxykey277"));
    writer23.setMediaTypeStrings(Collections.singletonList("*/*"));
    writer23.setPriority(5000);
    Object serialisers27 = context.getValue("proxykey248");
    recorder0.registerWriter((Serialisers)serialisers27,"org.jboss.resteasy.reactive.PathPart",writer23);
    Object container28 = context.getValue("proxykey184");
    context.putValue("proxykey278",recorder0.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",(BeanContainer)container28));
    ResourceReader reader4 = new ResourceReader();
    reader4.setBuiltin(true);
    reader4.setFactory((BeanFactory)context.getValue("proxykey278"));
    reader4.setMediaTypeStrings(Collections.singletonList("*/*"));
    reader4.setPriority(5000);
    Object serialisers28 = context.getValue("proxykey248");
    recorder0.registerReader((Serialisers)serialisers28,"java.lang.String",reader4);
    Object container29 = context.getValue("proxykey184");
    context.putValue("proxykey279",recorder0.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerBooleanMessageBodyHandler",(BeanContainer)container29));
    ResourceReader reader5 = new ResourceReader();
    reader5.setBuiltin(true);
    reader5.setFactory((BeanFactory)context.getValue("proxykey279"));
    reader5.setMediaTypeStrings(Collections.singletonList("text/plain"));
    reader5.setPriority(5000);
    Object serialisers29 = context.getValue("proxykey248");
    recorder0.registerReader((Serialisers)serialisers29,"java.lang.Boolean",reader5);
    Object container30 = context.getValue("proxykey184");
    context.putValue("proxykey280",recorder0.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharacterMessageBodyHandler",(BeanContainer)container30));
    ResourceReader reader6 = new ResourceReader();
    reader6.setBuiltin(true);
    reader6.setFactory((BeanFactory)context.getValue("proxykey280"));
    reader6.setMediaTypeStrings(Collections.singletonList("text/plain"));
    reader6.setPriority(5000);
    Object serialisers30 = context.getValue("proxykey248");
    recorder0.registerReader((Serialisers)serialisers30,"java.lang.Character",reader6);
    Object container31 = context.getValue("proxykey184");
    context.putValue("proxykey281",recorder0.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerNumberMessageBodyHandler",(BeanContainer)container31));
    ResourceReader reader7 = new ResourceReader();
    reader7.setBuiltin(true);
    reader7.setFactory((BeanFactory)context.getValue("proxykey281"));
    reader7.setMediaTypeStrings(Collections.singletonList("text/plain"));
    reader7.setPriority(5000);
    Object serialisers31 = context.getValue("proxykey248");
    recorder0.registerReader((Serialisers)serialisers31,"java.lang.Number",reader7);
    Object container32 = context.getValue("proxykey184");
    context.putValue("proxykey282",recorder0.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler",(BeanContainer)container32));
    ResourceReader reader8 = new ResourceReader();
    reader8.setBuiltin(true);
    reader8.setFactory((BeanFactory)context.getValue("proxykey282"));
    reader8.setMediaTypeStrings(Collections.singletonList("*/*"));
    reader8.setPriority(5000);
    Object serialisers32 = context.getValue("proxykey248");
    recorder0.registerReader((Serialisers)serialisers32,"java.io.InputStream",reader8);
    Object container33 = context.getValue("proxykey184");
    context.putValue("proxykey283",recorder0.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler",(BeanContainer)container33));
    ResourceReader reader9 = new ResourceReader();
    reader9.setBuiltin(true);
    reader9.setFactory((BeanFactory)context.getValue("proxykey283"));
    reader9.setMediaTypeStrings(Collections.singletonList("*/*"));
    reader9.setPriority(5000);
    Object serialisers33 = context.getValue("proxykey248");
    recorder0.registerReader((Serialisers)serialisers33,"java.io.Reader",reader9);
    Object container34 = context.getValue("proxykey184");
    context.putValue("proxykey284",recorder0.factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerFileBodyHandler",(BeanContainer)container34));
    ResourceReader reader10 = new ResourceReader();
    reader10.setBuiltin(true);
    reader10.setFactory((BeanFactory)context.getValue("proxykey284"));
    reader10.setMediaTypeStrings(Collections.singletonList("*/*"));
    reader10.setPriority(5000);
    Object serialisers34 = context.getValue("proxykey248");
    recorder0.registerReader((Serialisers)serialisers34,"java.io.File",reader10);
    Object container35 = context.getValue("proxykey184");
    // This factory is made and stored here, but the reader that uses it is built in deploy_1,
    // which reads proxykey285 back. That key links the two methods as well as obj[0] does.
    context.putValue("proxykey285",recorder0.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler",(BeanContainer)container35));
    // hand the recorder over to deploy_1
    obj[0] = recorder0;
    }


    /**
     * Finishes the registrations: first the byte[] reader whose factory deploy_0 left under
     * proxykey285, then a text/plain reader for Object. It needs deploy_0 to have run first on the
     * same context and array.
     */
    public void deploy_1(StartupContext context,Object[] obj) {
    // The cast takes back the recorder stored at the end of deploy_0. That same instance keeps
    // registering into the Serialisers under proxykey248.
    ResteasyReactiveRecorder recorder0 = (ResteasyReactiveRecorder)obj[0];
    ResourceReader reader0 = new ResourceReader();
    reader0.setBuiltin(true);
    reader0.setFactory((BeanFactory)context.getValue("proxykey285"));
    reader0.setMediaTypeStrings(Collections.singletonList("*/*"));
    reader0.setPriority(5000);
    Object serialisers0 = context.getValue("proxykey248");
    // Registers under [B, the byte[] class name, matching the byte[] writer in deploy_0.
    recorder0.registerReader((Serialisers)serialisers0,"[B",reader0);
    Object container1 = context.getValue("proxykey184");
    // Last factory, under proxykey286, for the default text/plain handler.
    context.putValue("proxykey286",recorder0.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerDefaultTextPlainBodyHandler",(BeanContainer)container1));
    ResourceReader reader1 = new ResourceReader();
    reader1.setBuiltin(true);
    // Like the Jackson reader for Object, this reader carries the SERVER constraint. It takes
    // text/plain where the Jackson one takes the JSON types, so the two Object readers differ by
    // media type.
    reader1.setConstraint(RuntimeType.valueOf("SERVER"));
    reader1.setFactory((BeanFactory)context.getValue("proxykey286"));
    reader1.setMediaTypeStrings(Collections.singletonList("text/plain"));
    reader1.setPriority(5000);
    Object serialisers1 = context.getValue("proxykey248");
    // Final registration. Nothing runs after it in this task.
    recorder0.registerReader((Serialisers)serialisers1,"java.lang.Object",reader1);
    }



    /**
     * Makes the array that carries values between deploy_0 and deploy_1. Its length must cover
     * every slot those methods use, and here only obj[0] is used.
     */
    public Object[] $quarkus$createArray() {
    return new Object[1];
    }

}
