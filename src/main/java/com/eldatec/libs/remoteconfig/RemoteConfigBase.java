/*
 * Empty abstract base type with no members; subclasses inherit nothing from it.
 */
package com.eldatec.libs.remoteconfig;

public abstract class RemoteConfigBase {
}
