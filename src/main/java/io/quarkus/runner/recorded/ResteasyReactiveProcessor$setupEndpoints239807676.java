/*
 * Registers, at startup, a bean factory for each of nine REST controller classes and an invoker
 * for each of their 31 endpoint methods. Every result goes into the startup context under its own
 * "proxykey" entry, so later startup steps can look it up. One ResteasyReactiveRecorder serves all
 * calls. Each controller block first reads the bean container stored under "proxykey184" and
 * passes it with the controller's class name to factory. It then calls invoker once per endpoint,
 * with the name of that method's invoker class.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$setupEndpoints239807676 implements StartupTask {
    public ResteasyReactiveProcessor$setupEndpoints239807676() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.setupEndpoints");
        // deploy sets the step name before deploy_0 runs, so the context holds this step's name
        // while all the registrations below take place.
        this.deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arr) {
        // One recorder, built with no arguments, is reused for every factory and invoker
        // registration in this method.
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        // The bean container under "proxykey184" must be stored by an earlier step; the cast to
        // BeanContainer throws ClassCastException if that entry holds another type. The same key
        // is read again before each controller, and nothing in this method writes it, so every
        // factory gets the same container.
        Object agentContainer = startupContext.getValue("proxykey184");
        // Factory entries and invoker entries share one key sequence; any step that reads these
        // values must use the same keys, so renumbering a key here means changing its readers too.
        startupContext.putValue("proxykey206", recorder.factory("eu.storware.osserver.controller.AgentController", (BeanContainer)agentContainer));
        // Each invoker name is built from the controller class name, then "$quarkusrestinvoker$",
        // then the method name and a suffix. It is passed as plain text, so it must match an
        // existing class name exactly.
        startupContext.putValue("proxykey208", recorder.invoker("eu.storware.osserver.controller.AgentController$quarkusrestinvoker$heartbeat_3968c183e26196661acc3c1989f13a9cdb3bdbfc"));
        Object authContainer = startupContext.getValue("proxykey184");
        // The auth controller block registers three endpoints, login, reRegister and register,
        // under "proxykey210" through "proxykey212", right after its factory entry.
        startupContext.putValue("proxykey209", recorder.factory("eu.storware.osserver.controller.AuthController", (BeanContainer)authContainer));
        startupContext.putValue("proxykey210", recorder.invoker("eu.storware.osserver.controller.AuthController$quarkusrestinvoker$login_4e5908548060fca2f5baf7e65f8a6a38a88c4aba"));
        startupContext.putValue("proxykey211", recorder.invoker("eu.storware.osserver.controller.AuthController$quarkusrestinvoker$reRegister_559cae03dcde56d6c24a611690610102233c3cc5"));
        startupContext.putValue("proxykey212", recorder.invoker("eu.storware.osserver.controller.AuthController$quarkusrestinvoker$register_bd069bf254948cea9f7585fe1829e2f86a9dba35"));
        Object featureToggleContainer = startupContext.getValue("proxykey184");
        // The feature toggle factory is followed by two endpoints, list and update.
        startupContext.putValue("proxykey213", recorder.factory("eu.storware.osserver.controller.FeatureToggleController", (BeanContainer)featureToggleContainer));
        startupContext.putValue("proxykey214", recorder.invoker("eu.storware.osserver.controller.FeatureToggleController$quarkusrestinvoker$list_ea8d29f4f7bafcb6acefc15eea0df769534eddde"));
        startupContext.putValue("proxykey215", recorder.invoker("eu.storware.osserver.controller.FeatureToggleController$quarkusrestinvoker$update_f021c8ac8369a233965ca36327bf156f9392d739"));
        Object asyncContainer = startupContext.getValue("proxykey184");
        // AsyncController and the PurgeController after it each register a single endpoint invoker
        // after their factory.
        startupContext.putValue("proxykey216", recorder.factory("eu.storware.osserver.controller.AsyncController", (BeanContainer)asyncContainer));
        startupContext.putValue("proxykey217", recorder.invoker("eu.storware.osserver.controller.AsyncController$quarkusrestinvoker$checkAsyncJob_7223eb693e5ca33d13953eec473aa89d57fbea43"));
        Object purgeContainer = startupContext.getValue("proxykey184");
        startupContext.putValue("proxykey218", recorder.factory("eu.storware.osserver.controller.PurgeController", (BeanContainer)purgeContainer));
        startupContext.putValue("proxykey219", recorder.invoker("eu.storware.osserver.controller.PurgeController$quarkusrestinvoker$dumpAllStoredPaths_7db1d9c23504593051aef80acdf715ca116d5dd2"));
        Object taskContainer = startupContext.getValue("proxykey184");
        // TaskController registers eight invokers, "proxykey221" through "proxykey228", in the
        // order shown; only ProtectedObjectController registers more.
        startupContext.putValue("proxykey220", recorder.factory("eu.storware.osserver.controller.TaskController", (BeanContainer)taskContainer));
        startupContext.putValue("proxykey221", recorder.invoker("eu.storware.osserver.controller.TaskController$quarkusrestinvoker$create_dc2dfa763293710a4a64f9cc972e248c3d89ed93"));
        startupContext.putValue("proxykey222", recorder.invoker("eu.storware.osserver.controller.TaskController$quarkusrestinvoker$delete_5917fc45f5f8a20644543a1f5fa7b75c30efbfb2"));
        startupContext.putValue("proxykey223", recorder.invoker("eu.storware.osserver.controller.TaskController$quarkusrestinvoker$allFinished_e18d83e0dc51782c914e02b4239e09b56e426a1a"));
        startupContext.putValue("proxykey224", recorder.invoker("eu.storware.osserver.controller.TaskController$quarkusrestinvoker$getTask_6a704697d02a2ca7c26591bc0a6e0c7b97488f23"));
        startupContext.putValue("proxykey225", recorder.invoker("eu.storware.osserver.controller.TaskController$quarkusrestinvoker$next_058fe7b9ac660de4473bd51938c6320a7b4a7551"));
        startupContext.putValue("proxykey226", recorder.invoker("eu.storware.osserver.controller.TaskController$quarkusrestinvoker$updateBackupTaskProgress_2a59d7829041a0ea15df2b6ee0f4af74689d1b5c"));
        startupContext.putValue("proxykey227", recorder.invoker("eu.storware.osserver.controller.TaskController$quarkusrestinvoker$updateRestoreTaskProgress_8617af64cf102e7a39daeb40b6967a9302a9b543"));
        startupContext.putValue("proxykey228", recorder.invoker("eu.storware.osserver.controller.TaskController$quarkusrestinvoker$updateState_5e1d3dce9f60e54d5ea44ccd6396d867b7aef944"));
        Object authNodeContainer = startupContext.getValue("proxykey184");
        // This controller sits in a different package from the others, so its class name string
        // carries the longer package path while the registration pattern stays the same.
        startupContext.putValue("proxykey229", recorder.factory("eu.storware.osserver.auth.node.infrastructure.web.AuthNodeController", (BeanContainer)authNodeContainer));
        startupContext.putValue("proxykey230", recorder.invoker("eu.storware.osserver.auth.node.infrastructure.web.AuthNodeController$quarkusrestinvoker$loginNode_62a0ca9559ba7552933a749342b54ca0953c920d"));
        Object metadataDatabaseContainer = startupContext.getValue("proxykey184");
        // MetadataDatabaseController registers three invokers: prepare, release and download.
        startupContext.putValue("proxykey231", recorder.factory("eu.storware.osserver.controller.MetadataDatabaseController", (BeanContainer)metadataDatabaseContainer));
        startupContext.putValue("proxykey232", recorder.invoker("eu.storware.osserver.controller.MetadataDatabaseController$quarkusrestinvoker$prepare_dbca4bd6f25e76f7baf3eaa046c108371ad89c3d"));
        startupContext.putValue("proxykey233", recorder.invoker("eu.storware.osserver.controller.MetadataDatabaseController$quarkusrestinvoker$release_80bd158d2bb6c670807f652b8066053ab53ca716"));
        startupContext.putValue("proxykey234", recorder.invoker("eu.storware.osserver.controller.MetadataDatabaseController$quarkusrestinvoker$download_e52f519f1ec40b5ee656697559eb1c6380cb4aa4"));
        Object protectedObjectContainer = startupContext.getValue("proxykey184");
        // ProtectedObjectController adds eleven invokers, "proxykey236" through "proxykey246",
        // which are the last keys this step writes; a new endpoint needs a key none of these
        // entries uses.
        startupContext.putValue("proxykey235", recorder.factory("eu.storware.osserver.controller.ProtectedObjectController", (BeanContainer)protectedObjectContainer));
        startupContext.putValue("proxykey236", recorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$backupDirectory_434097c60b38a2978edb73e6236f4c4965b04129"));
        startupContext.putValue("proxykey237", recorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$backupMetadata_66cebb44e145d2438fb87573c2d533bd9a82a951"));
        startupContext.putValue("proxykey238", recorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$backupTransfer_cd0dca8919b6c31a5ebdea44bce6485c31cea756"));
        startupContext.putValue("proxykey239", recorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$cancelFileTransfer_cd0c3e50d245c7d562365f58c1cf53e466376a94"));
        startupContext.putValue("proxykey240", recorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$transferFinished_26fb99ef58032968623220974da4abe3d1a141e3"));
        startupContext.putValue("proxykey241", recorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$deleteProtectedObject_55e9a047faa2a0990ce30dab6e241ce99aaa83e9"));
        startupContext.putValue("proxykey242", recorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$deleteProtectedObjectAsync_488ffe6f16d59e73b57b49fe9047671b2f4cdb42"));
        startupContext.putValue("proxykey243", recorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$getChildren_98d4e5523fa1add450ab374864084cf84598af40"));
        startupContext.putValue("proxykey244", recorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$getObject_513e79b6bff87d37c69dab1daa4d56fe6258368d"));
        startupContext.putValue("proxykey245", recorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$restoreMetadata_076cd5effa0b959ab0e0ac0fbec2405716a267fa"));
        startupContext.putValue("proxykey246", recorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$restoreTransfer_850b0fb13fa44f4e044f3e1d1acc83d86fac01c8"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
