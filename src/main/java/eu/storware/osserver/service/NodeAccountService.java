/*
 * Checks login credentials against the single username and password read from the configuration
 * properties.
 */
package eu.storware.osserver.service;

import jakarta.enterprise.context.ApplicationScoped;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * The one node account, taken from the configuration.
 */
@ApplicationScoped
public class NodeAccountService {

    @ConfigProperty(name = "osserver.node.username")
    String username;

    @ConfigProperty(name = "osserver.node.password")
    String password;

    public boolean matches(String username, String password) {
        // The username must match exactly first; only then are the UTF-8 password bytes compared
        // with MessageDigest.isEqual, whose running time does not depend on where the first
        // differing byte is.
        return this.username.equals(username) && MessageDigest.isEqual(
                this.password.getBytes(StandardCharsets.UTF_8), password.getBytes(StandardCharsets.UTF_8));
    }
}
