// Stand-in for App Inventor's Component interface, written from its callers in this project: what
// every component of a form is.
package com.google.appinventor.components.runtime;

/**
 * Empty here, unlike App Inventor's Component, which declares getDispatchDelegate.
 */
public interface Component {
}
