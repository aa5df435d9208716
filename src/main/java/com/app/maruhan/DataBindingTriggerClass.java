/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.app.maruhan;

public class DataBindingTriggerClass {
}
