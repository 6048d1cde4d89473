// Stand-in for App Inventor's Button, written from its callers in this project: a button whose tap
// raises its "Click" event through EventDispatcher to its form.
package com.google.appinventor.components.runtime;

public class Button extends TextComponent {

   public Button(Form container) {
      super(container, new android.widget.Button(container));
      view.setOnClickListener(v -> EventDispatcher.dispatchEvent(container, this, "Click"));
   }
}
