// Stand-in for App Inventor's Label, written from its callers in this project: a text view with a
// Height and a TextAlignment (0 left, 1 centre, 2 right).
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.TextView;

public class Label extends TextComponent {

   public Label(Form container) {
      super(container, new TextView(container));
   }

   public void Height(int height) {
      this.height = height;
      resize();
   }

   public void TextAlignment(int alignment) {
      view.setGravity(alignment == 1 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
   }
}
