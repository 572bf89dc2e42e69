/*
 * Values for getChildren's filter query parameter, which defaults to ALL.
 */
package eu.storware.osserver.enums;

public enum FilterObjects {
    ALL,
    FILES,
    DIRECTORIES
}
