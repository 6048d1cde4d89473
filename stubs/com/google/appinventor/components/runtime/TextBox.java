// Stand-in for App Inventor's TextBox, written from its callers in this project: an edit text with a
// Hint, which NumbersOnly limits to numeric entry.
package com.google.appinventor.components.runtime;

import android.text.InputType;
import android.widget.EditText;

public class TextBox extends TextComponent {

   public TextBox(Form container) {
      super(container, new EditText(container));
   }

   public void Hint(String hint) {
      view.setHint(hint);
   }

   public void NumbersOnly(boolean numbersOnly) {
      view.setInputType(numbersOnly ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_TEXT);
   }
}
