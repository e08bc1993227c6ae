/*
 * Declares a public class in the driver package with no members.
 */
package com.app.driver;

public class DataBindingTriggerClass {
}
