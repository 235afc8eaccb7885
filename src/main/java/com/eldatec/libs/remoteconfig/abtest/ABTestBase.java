/*
 * Empty abstract base type with no members; subclasses inherit nothing from it.
 */
package com.eldatec.libs.remoteconfig.abtest;

public abstract class ABTestBase {
}
