/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.oblalio.colorfy.abtests;

public class TFGABTestManager {
}
