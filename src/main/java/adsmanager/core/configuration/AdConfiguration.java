/*
 * Has no members; being abstract, it can only be subclassed, never instantiated.
 */
package adsmanager.core.configuration;

public abstract class AdConfiguration {
}
