/*
 * Creates the security check objects that later startup steps attach to methods, and stores each
 * one in the startup context under its own proxykey. proxykey119 to proxykey125 receive permitAll
 * checks, proxykey126 to proxykey128 receive authenticated checks, and proxykey129 and proxykey130
 * receive denyAll checks. proxykey131 to proxykey134 receive rolesAllowed checks built from
 * role-name arrays. Because each check has its own key, a consumer can pick a specific entry.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

public class SecurityProcessor$gatherSecurityChecks510056170 implements StartupTask {

    public SecurityProcessor$gatherSecurityChecks510056170() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        SecurityCheckRecorder bytecodeRecorder = new SecurityCheckRecorder();

        // Each permitAll result gets a separate key; createSecurityCheckStorage reads proxykey119
        // to proxykey122 individually.
        Object securityCheck1 = bytecodeRecorder.permitAll();
        context.putValue("proxykey119", securityCheck1);

        Object securityCheck2 = bytecodeRecorder.permitAll();
        context.putValue("proxykey120", securityCheck2);

        Object securityCheck3 = bytecodeRecorder.permitAll();
        context.putValue("proxykey121", securityCheck3);

        Object securityCheck4 = bytecodeRecorder.permitAll();
        context.putValue("proxykey122", securityCheck4);

        Object securityCheck5 = bytecodeRecorder.permitAll();
        context.putValue("proxykey123", securityCheck5);

        Object securityCheck6 = bytecodeRecorder.permitAll();
        context.putValue("proxykey124", securityCheck6);

        Object securityCheck7 = bytecodeRecorder.permitAll();
        context.putValue("proxykey125", securityCheck7);

        Object securityCheck8 = bytecodeRecorder.authenticated();
        context.putValue("proxykey126", securityCheck8);

        Object securityCheck9 = bytecodeRecorder.authenticated();
        context.putValue("proxykey127", securityCheck9);

        Object securityCheck10 = bytecodeRecorder.authenticated();
        context.putValue("proxykey128", securityCheck10);

        Object securityCheck11 = bytecodeRecorder.denyAll();
        context.putValue("proxykey129", securityCheck11);

        Object securityCheck12 = bytecodeRecorder.denyAll();
        context.putValue("proxykey130", securityCheck12);

        String[] agentRoles = new String[1];
        agentRoles[0] = "AGENT";
        // proxykey131 admits only the role AGENT, and createSecurityCheckStorage reads it for most
        // of its entries.
        Object securityCheck13 = bytecodeRecorder.rolesAllowed(agentRoles);
        context.putValue("proxykey131", securityCheck13);

        String[] nodeRoles = new String[1];
        nodeRoles[0] = "NODE";
        // proxykey132 admits only NODE.
        Object securityCheck14 = bytecodeRecorder.rolesAllowed(nodeRoles);
        context.putValue("proxykey132", securityCheck14);

        // Two roles in one array make a single check that accepts either NODE or AGENT, stored
        // under proxykey133.
        String[] nodeOrAgentRoles = new String[2];
        nodeOrAgentRoles[0] = "NODE";
        nodeOrAgentRoles[1] = "AGENT";
        Object securityCheck15 = bytecodeRecorder.rolesAllowed(nodeOrAgentRoles);
        context.putValue("proxykey133", securityCheck15);

        String[] emptyRoles = new String[1];
        emptyRoles[0] = "";
        Object securityCheck16 = bytecodeRecorder.rolesAllowed(emptyRoles);
        context.putValue("proxykey134", securityCheck16);

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
