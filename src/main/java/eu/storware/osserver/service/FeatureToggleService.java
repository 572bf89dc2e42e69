/*
 * Reads and writes the feature_toggles table through the injected DataSource, each call on its own
 * connection closed by try-with-resources. Database errors come back as an IllegalStateException
 * wrapping the SQLException, so callers need not handle checked exceptions.
 */
package eu.storware.osserver.service;

import eu.storware.osserver.featuretoggle.manager.usecase.FeatureToggle;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

/**
 * Feature toggles in the main database.
 */
@ApplicationScoped
public class FeatureToggleService {

    @Inject
    DataSource dataSource;

    /**
     * Every toggle, sorted by name.
     */
    public List<FeatureToggle> list() {
        try (Connection connection = dataSource.getConnection();
                PreparedStatement statement = connection.prepareStatement(
                        "SELECT name, enabled FROM feature_toggles ORDER BY name");
                ResultSet rs = statement.executeQuery()) {
            List<FeatureToggle> toggles = new ArrayList<>();
            while (rs.next()) {
                // Rows keep the ORDER BY name order; enabled is read with getBoolean, so an SQL
                // NULL reads as false.
                toggles.add(new FeatureToggle(rs.getString("name"), rs.getBoolean("enabled")));
            }
            return toggles;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sets the toggle, creating it the first time.
     */
    public FeatureToggle set(String name, boolean enabled) {
        // MERGE with KEY (name) updates the row of that name when it exists and inserts it
        // otherwise, so setting an unknown toggle creates it.
        try (Connection connection = dataSource.getConnection();
                PreparedStatement statement = connection.prepareStatement(
                        "MERGE INTO feature_toggles (name, enabled) KEY (name) VALUES (?, ?)")) {
            statement.setString(1, name);
            statement.setBoolean(2, enabled);
            statement.executeUpdate();
            // The result is built from the arguments rather than read back from the table.
            return new FeatureToggle(name, enabled);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
