CREATE TABLE feature_toggles (
    name    VARCHAR(255) NOT NULL PRIMARY KEY,
    enabled BOOLEAN      NOT NULL
);
