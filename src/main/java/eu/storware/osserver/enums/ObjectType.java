/*
 * Entry type that ProtectedObjectController passes when saving directory and file entries.
 */
package eu.storware.osserver.enums;

public enum ObjectType {
    FILE,
    DIRECTORY
}
