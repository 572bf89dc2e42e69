/*
 * Stores and checks agents in the agents table of the injected data source. Each method borrows a
 * connection, releases it through try-with-resources and wraps SQL failures in
 * IllegalStateException. Passwords are kept only as PasswordHasher hashes. verify therefore
 * derives a PBKDF2 key on every call, both when BasicIdentityProvider checks a Basic request and
 * when AuthController handles a login.
 */
package eu.storware.osserver.service;

import eu.storware.osserver.auth.PasswordHasher;
import eu.storware.osserver.model.Agent;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.ClientErrorException;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.core.Response;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.sql.Timestamp;
import java.time.Instant;
import java.util.Optional;
import java.util.UUID;

import javax.sql.DataSource;

/**
 * Registered agents in the main database.
 */
@ApplicationScoped
public class AgentService {

    @Inject
    DataSource dataSource;

    public Agent register(String hostname, String password) {
        // The id is a random UUID that the caller learns only from the returned Agent.
        return insert(UUID.randomUUID().toString(), hostname, password);
    }

    /**
     * Registers an agent again under the id it had before this server lost it; 409 for a known id.
     */
    public Agent reRegister(String agentId, String hostname, String password) {
        return insert(agentId, hostname, password);
    }

    /**
     * The agent whose id and password these are, or empty.
     */
    public Optional<Agent> verify(String agentId, String password) {
        try (Connection connection = dataSource.getConnection();
                PreparedStatement statement = connection.prepareStatement(
                        "SELECT hostname, password_hash FROM agents WHERE id = ?")) {
            statement.setString(1, agentId);
            try (ResultSet rs = statement.executeQuery()) {
                // An unknown id and a wrong password both end in empty, so callers cannot tell
                // them apart. The key is derived only when a row exists.
                if (rs.next() && PasswordHasher.matches(password, rs.getString("password_hash"))) {
                    return Optional.of(new Agent(agentId, rs.getString("hostname")));
                }
                return Optional.empty();
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean exists(String agentId) {
        try (Connection connection = dataSource.getConnection();
                PreparedStatement statement = connection.prepareStatement("SELECT 1 FROM agents WHERE id = ?")) {
            statement.setString(1, agentId);
            try (ResultSet rs = statement.executeQuery()) {
                return rs.next();
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public void heartbeat(String agentId) {
        try (Connection connection = dataSource.getConnection();
                PreparedStatement statement = connection.prepareStatement(
                        "UPDATE agents SET last_heartbeat = ? WHERE id = ?")) {
            statement.setTimestamp(1, Timestamp.from(Instant.now()));
            statement.setString(2, agentId);
            // No row updated means no agent has that id. NotFoundException is not an SQLException,
            // so it passes the catch below and reaches the caller as 404.
            if (statement.executeUpdate() == 0) {
                throw new NotFoundException("Unknown agent " + agentId);
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    private Agent insert(String agentId, String hostname, String password) {
        try (Connection connection = dataSource.getConnection();
                PreparedStatement statement = connection.prepareStatement(
                        "INSERT INTO agents (id, hostname, password_hash) VALUES (?, ?, ?)")) {
            statement.setString(1, agentId);
            statement.setString(2, hostname);
            // Only the salted hash is written; the plain password is not stored.
            statement.setString(3, PasswordHasher.hash(password));
            statement.executeUpdate();
            return new Agent(agentId, hostname);
        } catch (SQLIntegrityConstraintViolationException e) {
            throw new ClientErrorException("Agent " + agentId + " is known: log in instead", Response.Status.CONFLICT);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
