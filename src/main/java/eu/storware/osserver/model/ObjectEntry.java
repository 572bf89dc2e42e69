package eu.storware.osserver.model;

import eu.storware.osserver.enums.ObjectType;
import jakarta.validation.constraints.NotBlank;

/**
 * One entry of a protected object's metadata database. Agents send {@code path}, {@code size}
 * and {@code modified}; the server sets {@code type} and {@code stored}.
 */
public record ObjectEntry(@NotBlank String path, ObjectType type, long size, long modified, boolean stored) {
}
