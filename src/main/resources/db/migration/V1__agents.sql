CREATE TABLE agents (
    id             VARCHAR(64)  NOT NULL PRIMARY KEY,
    hostname       VARCHAR(255) NOT NULL,
    password_hash  VARCHAR(255) NOT NULL,
    last_heartbeat TIMESTAMP
);
