// Stand-in for App Inventor's HandlesEventDispatching, written from its callers in this project: what
// EventDispatcher hands a component's event to.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
   boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
