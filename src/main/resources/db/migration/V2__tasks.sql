CREATE TABLE tasks (
    id                  VARCHAR(64)   NOT NULL PRIMARY KEY,
    seq                 BIGINT GENERATED ALWAYS AS IDENTITY,
    agent_id            VARCHAR(64)   NOT NULL REFERENCES agents (id),
    type                VARCHAR(16)   NOT NULL,
    protected_object_id VARCHAR(255)  NOT NULL,
    state               VARCHAR(16)   NOT NULL,
    message             VARCHAR(4000),
    processed_files     BIGINT        NOT NULL DEFAULT 0,
    processed_bytes     BIGINT        NOT NULL DEFAULT 0,
    total_bytes         BIGINT        NOT NULL DEFAULT 0
);

CREATE TABLE task_paths (
    task_id  VARCHAR(64)   NOT NULL REFERENCES tasks (id) ON DELETE CASCADE,
    position INT           NOT NULL,
    path     VARCHAR(4096) NOT NULL,
    PRIMARY KEY (task_id, position)
);
