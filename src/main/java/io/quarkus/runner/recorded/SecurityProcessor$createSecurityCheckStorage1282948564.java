/*
 * Builds the table that ties controller methods to the security check applied to each one. A
 * SecurityCheckRecorder makes one builder, and the builder is parked in the startup context under
 * proxykey136. Each registration reads that builder back and pairs a class name, a method name and
 * the ordered parameter type names with a check object. Those check objects come from keys that
 * the gatherSecurityChecks task fills, so that task must have run first. The final create call
 * turns the builder into the storage that is kept under proxykey138.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

/**
 * Holds no fields: every value it needs or produces passes through the StartupContext, so any
 * instance behaves the same.
 */
public class SecurityProcessor$createSecurityCheckStorage1282948564 implements StartupTask {

    public SecurityProcessor$createSecurityCheckStorage1282948564() {
    }

    @Override
    public void deploy(StartupContext context) {
        // Names the step on the shared context before any work starts, so the name is in place for
        // everything deploy_0 does.
        context.setCurrentBuildStepName("SecurityProcessor.createSecurityCheckStorage");
        // The array from $quarkus$createArray is always empty.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        // A fresh recorder is made for each run. The builder it creates is the only state carried
        // between the calls below, and it travels through the context by key rather than in a
        // local variable.
        SecurityCheckRecorder bytecodeRecorder = new SecurityCheckRecorder();

        // newBuilder is called once, so every addMethod below adds to this single builder.
        Object bytecodeRecorderVal = bytecodeRecorder.newBuilder();
        // Stored under proxykey136 so that each registration and the final create look up the same
        // builder by key. Reading any other key for an entry would leave that entry off this
        // builder.
        context.putValue("proxykey136", bytecodeRecorderVal);

        // Parameter types are given as fully qualified names in declared order. Here there is one
        // String, so the entry matches a heartbeat taking a single String and no other overload.
        String[] bytecodeRecorderArray = new String[1];
        bytecodeRecorderArray[0] = "java.lang.String";
        // The builder is looked up again for each entry instead of being held in a local; each
        // lookup returns the value stored under proxykey136 above.
        Object bytecodeRecorderObj = context.getValue("proxykey136");
        // proxykey131 holds the rolesAllowed check for the single role AGENT, put there by
        // gatherSecurityChecks. Every entry that reads this key shares that one check object.
        Object bytecodeRecorderArgObj = context.getValue("proxykey131");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj, "eu.storware.osserver.controller.AgentController",
                "heartbeat", bytecodeRecorderArray, (SecurityCheck) bytecodeRecorderArgObj);

        String[] bytecodeRecorderArray2 = new String[1];
        bytecodeRecorderArray2[0] = "java.lang.String";
        Object bytecodeRecorderObj2 = context.getValue("proxykey136");
        // proxykey132 holds the check that allows only the role NODE.
        Object bytecodeRecorderArgObj2 = context.getValue("proxykey132");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj2, "eu.storware.osserver.controller.TaskController",
                "getTask", bytecodeRecorderArray2, (SecurityCheck) bytecodeRecorderArgObj2);

        // Two parameters, String then List. Only the raw type name is given, so the List's element
        // type plays no part in matching.
        String[] bytecodeRecorderArray3 = new String[2];
        bytecodeRecorderArray3[0] = "java.lang.String";
        bytecodeRecorderArray3[1] = "java.util.List";
        Object bytecodeRecorderObj3 = context.getValue("proxykey136");
        // backupMetadata, transferFinished and backupDirectory share this signature, String then
        // List, and the AGENT check.
        Object bytecodeRecorderArgObj3 = context.getValue("proxykey131");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj3,
                "eu.storware.osserver.controller.ProtectedObjectController", "backupMetadata", bytecodeRecorderArray3,
                (SecurityCheck) bytecodeRecorderArgObj3);

        String[] bytecodeRecorderArray4 = new String[2];
        bytecodeRecorderArray4[0] = "java.lang.String";
        bytecodeRecorderArray4[1] = "eu.storware.osserver.dto.DumpAllStoredPathsRequest";
        Object bytecodeRecorderObj4 = context.getValue("proxykey136");
        Object bytecodeRecorderArgObj4 = context.getValue("proxykey132");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj4,
                "eu.storware.osserver.controller.PurgeController", "dumpAllStoredPaths", bytecodeRecorderArray4,
                (SecurityCheck) bytecodeRecorderArgObj4);

        // A zero-length array stands for a method with no parameters. <clinit> is the JVM name of
        // a class's static initializer, and it is registered here under the NODE check like any
        // other method name.
        String[] bytecodeRecorderArray5 = new String[0];
        Object bytecodeRecorderObj5 = context.getValue("proxykey136");
        Object bytecodeRecorderArgObj5 = context.getValue("proxykey132");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj5,
                "eu.storware.osserver.controller.FeatureToggleController", "<clinit>", bytecodeRecorderArray5,
                (SecurityCheck) bytecodeRecorderArgObj5);

        // The same method name was registered just above for FeatureToggleController. Entries are
        // also keyed by class name, so the two do not collide.
        String[] bytecodeRecorderArray6 = new String[0];
        Object bytecodeRecorderObj6 = context.getValue("proxykey136");
        Object bytecodeRecorderArgObj6 = context.getValue("proxykey132");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj6,
                "eu.storware.osserver.controller.PurgeController", "<clinit>", bytecodeRecorderArray6,
                (SecurityCheck) bytecodeRecorderArgObj6);

        // Uses the AGENT check again. TaskController methods end up under three different checks
        // across this file: AGENT, NODE, and NODE-or-AGENT.
        String[] bytecodeRecorderArray7 = new String[2];
        bytecodeRecorderArray7[0] = "java.lang.String";
        bytecodeRecorderArray7[1] = "eu.storware.osserver.dto.RestoreTaskProgressRequest";
        Object bytecodeRecorderObj7 = context.getValue("proxykey136");
        Object bytecodeRecorderArgObj7 = context.getValue("proxykey131");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj7,
                "eu.storware.osserver.controller.TaskController", "updateRestoreTaskProgress", bytecodeRecorderArray7,
                (SecurityCheck) bytecodeRecorderArgObj7);

        String[] bytecodeRecorderArray8 = new String[2];
        bytecodeRecorderArray8[0] = "java.lang.String";
        bytecodeRecorderArray8[1] = "java.util.List";
        Object bytecodeRecorderObj8 = context.getValue("proxykey136");
        Object bytecodeRecorderArgObj8 = context.getValue("proxykey131");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj8,
                "eu.storware.osserver.controller.ProtectedObjectController", "transferFinished", bytecodeRecorderArray8,
                (SecurityCheck) bytecodeRecorderArgObj8);

        // Four String parameters. A restoreTransfer with fewer parameters or different parameter
        // types would not match this entry.
        String[] bytecodeRecorderArray9 = new String[4];
        bytecodeRecorderArray9[0] = "java.lang.String";
        bytecodeRecorderArray9[1] = "java.lang.String";
        bytecodeRecorderArray9[2] = "java.lang.String";
        bytecodeRecorderArray9[3] = "java.lang.String";
        Object bytecodeRecorderObj9 = context.getValue("proxykey136");
        Object bytecodeRecorderArgObj9 = context.getValue("proxykey131");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj9,
                "eu.storware.osserver.controller.ProtectedObjectController", "restoreTransfer", bytecodeRecorderArray9,
                (SecurityCheck) bytecodeRecorderArgObj9);

        // deleteProtectedObject, cancelFileTransfer, getObject and deleteProtectedObjectAsync all
        // take two Strings and all use the AGENT check.
        String[] bytecodeRecorderArray10 = new String[2];
        bytecodeRecorderArray10[0] = "java.lang.String";
        bytecodeRecorderArray10[1] = "java.lang.String";
        Object bytecodeRecorderObj10 = context.getValue("proxykey136");
        Object bytecodeRecorderArgObj10 = context.getValue("proxykey131");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj10,
                "eu.storware.osserver.controller.ProtectedObjectController", "deleteProtectedObject",
                bytecodeRecorderArray10, (SecurityCheck) bytecodeRecorderArgObj10);

        String[] bytecodeRecorderArray11 = new String[2];
        bytecodeRecorderArray11[0] = "java.lang.String";
        bytecodeRecorderArray11[1] = "java.lang.String";
        Object bytecodeRecorderObj11 = context.getValue("proxykey136");
        Object bytecodeRecorderArgObj11 = context.getValue("proxykey131");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj11,
                "eu.storware.osserver.controller.ProtectedObjectController", "cancelFileTransfer",
                bytecodeRecorderArray11, (SecurityCheck) bytecodeRecorderArgObj11);

        // The MetadataDatabaseController entries (release, prepare and download) each take one
        // String and each use the AGENT check.
        String[] bytecodeRecorderArray12 = new String[1];
        bytecodeRecorderArray12[0] = "java.lang.String";
        Object bytecodeRecorderObj12 = context.getValue("proxykey136");
        Object bytecodeRecorderArgObj12 = context.getValue("proxykey131");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj12,
                "eu.storware.osserver.controller.MetadataDatabaseController", "release", bytecodeRecorderArray12,
                (SecurityCheck) bytecodeRecorderArgObj12);

        String[] bytecodeRecorderArray13 = new String[2];
        bytecodeRecorderArray13[0] = "java.lang.String";
        bytecodeRecorderArray13[1] = "java.lang.String";
        Object bytecodeRecorderObj13 = context.getValue("proxykey136");
        Object bytecodeRecorderArgObj13 = context.getValue("proxykey131");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj13,
                "eu.storware.osserver.controller.ProtectedObjectController", "getObject", bytecodeRecorderArray13,
                (SecurityCheck) bytecodeRecorderArgObj13);

        String[] bytecodeRecorderArray14 = new String[2];
        bytecodeRecorderArray14[0] = "java.lang.String";
        bytecodeRecorderArray14[1] = "java.lang.String";
        Object bytecodeRecorderObj14 = context.getValue("proxykey136");
        Object bytecodeRecorderArgObj14 = context.getValue("proxykey131");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj14,
                "eu.storware.osserver.controller.ProtectedObjectController", "deleteProtectedObjectAsync",
                bytecodeRecorderArray14, (SecurityCheck) bytecodeRecorderArgObj14);

        String[] bytecodeRecorderArray15 = new String[1];
        bytecodeRecorderArray15[0] = "java.lang.String";
        Object bytecodeRecorderObj15 = context.getValue("proxykey136");
        Object bytecodeRecorderArgObj15 = context.getValue("proxykey131");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj15,
                "eu.storware.osserver.controller.AsyncController", "checkAsyncJob", bytecodeRecorderArray15,
                (SecurityCheck) bytecodeRecorderArgObj15);

        String[] bytecodeRecorderArray16 = new String[2];
        bytecodeRecorderArray16[0] = "java.lang.String";
        bytecodeRecorderArray16[1] = "java.util.List";
        Object bytecodeRecorderObj16 = context.getValue("proxykey136");
        Object bytecodeRecorderArgObj16 = context.getValue("proxykey131");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj16,
                "eu.storware.osserver.controller.ProtectedObjectController", "backupDirectory", bytecodeRecorderArray16,
                (SecurityCheck) bytecodeRecorderArgObj16);

        String[] bytecodeRecorderArray17 = new String[1];
        bytecodeRecorderArray17[0] = "java.lang.String";
        Object bytecodeRecorderObj17 = context.getValue("proxykey136");
        Object bytecodeRecorderArgObj17 = context.getValue("proxykey131");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj17,
                "eu.storware.osserver.controller.TaskController", "next", bytecodeRecorderArray17,
                (SecurityCheck) bytecodeRecorderArgObj17);

        // An entry with no parameters, guarded by the NODE check.
        String[] bytecodeRecorderArray18 = new String[0];
        Object bytecodeRecorderObj18 = context.getValue("proxykey136");
        Object bytecodeRecorderArgObj18 = context.getValue("proxykey132");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj18,
                "eu.storware.osserver.controller.TaskController", "allFinished", bytecodeRecorderArray18,
                (SecurityCheck) bytecodeRecorderArgObj18);

        String[] bytecodeRecorderArray19 = new String[2];
        bytecodeRecorderArray19[0] = "java.lang.String";
        bytecodeRecorderArray19[1] = "eu.storware.osserver.dto.TaskStateRequest";
        Object bytecodeRecorderObj19 = context.getValue("proxykey136");
        // proxykey133 is the one check listing two roles, NODE and AGENT, so updateState is the
        // only entry here that either role may call.
        Object bytecodeRecorderArgObj19 = context.getValue("proxykey133");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj19,
                "eu.storware.osserver.controller.TaskController", "updateState", bytecodeRecorderArray19,
                (SecurityCheck) bytecodeRecorderArgObj19);

        String[] bytecodeRecorderArray20 = new String[1];
        bytecodeRecorderArray20[0] = "java.lang.String";
        Object bytecodeRecorderObj20 = context.getValue("proxykey136");
        Object bytecodeRecorderArgObj20 = context.getValue("proxykey131");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj20,
                "eu.storware.osserver.controller.MetadataDatabaseController", "prepare", bytecodeRecorderArray20,
                (SecurityCheck) bytecodeRecorderArgObj20);

        // Five parameters: two Strings, an enum type and two primitives. Primitives are written as
        // their keyword, long, not as a wrapper class name.
        String[] bytecodeRecorderArray21 = new String[5];
        bytecodeRecorderArray21[0] = "java.lang.String";
        bytecodeRecorderArray21[1] = "java.lang.String";
        bytecodeRecorderArray21[2] = "eu.storware.osserver.enums.FilterObjects";
        bytecodeRecorderArray21[3] = "long";
        bytecodeRecorderArray21[4] = "long";
        Object bytecodeRecorderObj21 = context.getValue("proxykey136");
        Object bytecodeRecorderArgObj21 = context.getValue("proxykey131");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj21,
                "eu.storware.osserver.controller.ProtectedObjectController", "getChildren", bytecodeRecorderArray21,
                (SecurityCheck) bytecodeRecorderArgObj21);

        String[] bytecodeRecorderArray22 = new String[1];
        bytecodeRecorderArray22[0] = "eu.storware.osserver.featuretoggle.manager.usecase.FeatureToggle";
        Object bytecodeRecorderObj22 = context.getValue("proxykey136");
        Object bytecodeRecorderArgObj22 = context.getValue("proxykey132");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj22,
                "eu.storware.osserver.controller.FeatureToggleController", "mapToFeatureToggleResponse",
                bytecodeRecorderArray22, (SecurityCheck) bytecodeRecorderArgObj22);

        String[] bytecodeRecorderArray23 = new String[1];
        bytecodeRecorderArray23[0] = "java.lang.String";
        Object bytecodeRecorderObj23 = context.getValue("proxykey136");
        Object bytecodeRecorderArgObj23 = context.getValue("proxykey131");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj23,
                "eu.storware.osserver.controller.ProtectedObjectController", "restoreMetadata", bytecodeRecorderArray23,
                (SecurityCheck) bytecodeRecorderArgObj23);

        String[] bytecodeRecorderArray24 = new String[1];
        bytecodeRecorderArray24[0] = "eu.storware.osserver.dto.CreateTaskRequest";
        Object bytecodeRecorderObj24 = context.getValue("proxykey136");
        // create uses the NODE check, as do delete, allFinished and getTask in the same
        // controller.
        Object bytecodeRecorderArgObj24 = context.getValue("proxykey132");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj24,
                "eu.storware.osserver.controller.TaskController", "create", bytecodeRecorderArray24,
                (SecurityCheck) bytecodeRecorderArgObj24);

        String[] bytecodeRecorderArray25 = new String[1];
        bytecodeRecorderArray25[0] = "eu.storware.osserver.dto.ReRegisterRequest";
        Object bytecodeRecorderObj25 = context.getValue("proxykey136");
        // proxykey122 is one of the permitAll checks from gatherSecurityChecks, so reRegister
        // carries no role requirement.
        Object bytecodeRecorderArgObj25 = context.getValue("proxykey122");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj25,
                "eu.storware.osserver.controller.AuthController", "reRegister", bytecodeRecorderArray25,
                (SecurityCheck) bytecodeRecorderArgObj25);

        String[] bytecodeRecorderArray26 = new String[2];
        bytecodeRecorderArray26[0] = "java.lang.String";
        bytecodeRecorderArray26[1] = "eu.storware.osserver.dto.UpdateFeatureToggleRequest";
        Object bytecodeRecorderObj26 = context.getValue("proxykey136");
        Object bytecodeRecorderArgObj26 = context.getValue("proxykey132");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj26,
                "eu.storware.osserver.controller.FeatureToggleController", "update", bytecodeRecorderArray26,
                (SecurityCheck) bytecodeRecorderArgObj26);

        String[] bytecodeRecorderArray27 = new String[1];
        bytecodeRecorderArray27[0] = "eu.storware.osserver.dto.RegisterRequest";
        Object bytecodeRecorderObj27 = context.getValue("proxykey136");
        // register uses its own permitAll check, proxykey121.
        Object bytecodeRecorderArgObj27 = context.getValue("proxykey121");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj27,
                "eu.storware.osserver.controller.AuthController", "register", bytecodeRecorderArray27,
                (SecurityCheck) bytecodeRecorderArgObj27);

        String[] bytecodeRecorderArray28 = new String[1];
        bytecodeRecorderArray28[0] = "eu.storware.osserver.dto.LoginRequest";
        Object bytecodeRecorderObj28 = context.getValue("proxykey136");
        // login uses proxykey120, also a permitAll check. Each of the four permitAll entries reads
        // a different key, though all of those keys hold permitAll checks.
        Object bytecodeRecorderArgObj28 = context.getValue("proxykey120");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj28,
                "eu.storware.osserver.controller.AuthController", "login", bytecodeRecorderArray28,
                (SecurityCheck) bytecodeRecorderArgObj28);

        String[] bytecodeRecorderArray29 = new String[1];
        bytecodeRecorderArray29[0] = "java.lang.String";
        Object bytecodeRecorderObj29 = context.getValue("proxykey136");
        Object bytecodeRecorderArgObj29 = context.getValue("proxykey131");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj29,
                "eu.storware.osserver.controller.MetadataDatabaseController", "download", bytecodeRecorderArray29,
                (SecurityCheck) bytecodeRecorderArgObj29);

        String[] bytecodeRecorderArray30 = new String[4];
        bytecodeRecorderArray30[0] = "java.lang.String";
        bytecodeRecorderArray30[1] = "java.lang.String";
        bytecodeRecorderArray30[2] = "java.lang.String";
        // [B is the JVM binary name of byte[], the form Class.getName returns for that array type,
        // so the fourth parameter is a byte array.
        bytecodeRecorderArray30[3] = "[B";
        Object bytecodeRecorderObj30 = context.getValue("proxykey136");
        Object bytecodeRecorderArgObj30 = context.getValue("proxykey131");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj30,
                "eu.storware.osserver.controller.ProtectedObjectController", "backupTransfer", bytecodeRecorderArray30,
                (SecurityCheck) bytecodeRecorderArgObj30);

        String[] bytecodeRecorderArray31 = new String[0];
        Object bytecodeRecorderObj31 = context.getValue("proxykey136");
        Object bytecodeRecorderArgObj31 = context.getValue("proxykey132");
        // Every FeatureToggleController entry uses the NODE check, including its no-parameter list
        // entry and its static initializer entry.
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj31,
                "eu.storware.osserver.controller.FeatureToggleController", "list", bytecodeRecorderArray31,
                (SecurityCheck) bytecodeRecorderArgObj31);

        String[] bytecodeRecorderArray32 = new String[1];
        bytecodeRecorderArray32[0] = "eu.storware.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest";
        Object bytecodeRecorderObj32 = context.getValue("proxykey136");
        // proxykey119, the first permitAll check, guards loginNode. This is the only entry for a
        // class outside the controller package.
        Object bytecodeRecorderArgObj32 = context.getValue("proxykey119");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj32,
                "eu.storware.osserver.auth.node.infrastructure.web.AuthNodeController", "loginNode",
                bytecodeRecorderArray32, (SecurityCheck) bytecodeRecorderArgObj32);

        String[] bytecodeRecorderArray33 = new String[1];
        bytecodeRecorderArray33[0] = "java.lang.String";
        Object bytecodeRecorderObj33 = context.getValue("proxykey136");
        Object bytecodeRecorderArgObj33 = context.getValue("proxykey132");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj33,
                "eu.storware.osserver.controller.TaskController", "delete", bytecodeRecorderArray33,
                (SecurityCheck) bytecodeRecorderArgObj33);

        String[] bytecodeRecorderArray34 = new String[2];
        bytecodeRecorderArray34[0] = "java.lang.String";
        bytecodeRecorderArray34[1] = "eu.storware.osserver.dto.BackupTaskProgressRequest";
        Object bytecodeRecorderObj34 = context.getValue("proxykey136");
        Object bytecodeRecorderArgObj34 = context.getValue("proxykey131");
        bytecodeRecorder.addMethod((RuntimeValue) bytecodeRecorderObj34,
                "eu.storware.osserver.controller.TaskController", "updateBackupTaskProgress", bytecodeRecorderArray34,
                (SecurityCheck) bytecodeRecorderArgObj34);

        // create runs after every addMethod so the storage holds all the entries above. It reads
        // the builder by key once more rather than through a local.
        Object securityCheckStorage = bytecodeRecorder.create((RuntimeValue) context.getValue("proxykey136"));
        // Kept under proxykey138 so later startup steps can read the finished storage.
        context.putValue("proxykey138", securityCheckStorage);
    }

    /**
     * Always returns a new zero-length array, which deploy passes as the second argument to
     * deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
