package eu.storware.osserver.model;

/**
 * An agent's id and hostname, holding no password or hash.
 */
public record Agent(String agentId, String hostname) {
}
