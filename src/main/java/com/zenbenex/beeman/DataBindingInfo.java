/*
 * Declares an empty public class in the app package, with no fields, methods or constructor of its
 * own.
 */
package com.zenbenex.beeman;

public class DataBindingInfo {

}
