/*
 * Declares no members; as an abstract class it can be extended but not instantiated.
 */
package adsmanager.core.utils;

public abstract class AdUtils {
}
