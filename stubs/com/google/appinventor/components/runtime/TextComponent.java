// Part of the stand-in for App Inventor's runtime, written from its callers in this project: what
// Label, TextBox and Button share, a text view in their form's layout with its Text and Width.
// Sizes: -1 automatic, -2 fill the parent, -1000 - p is p % of the screen, others pixels.
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class TextComponent implements Component {
   final Form form;
   final TextView view;
   // The designer's sizes, kept so that a percentage follows the screen when the phone turns.
   int width = -1;
   int height = -1;

   TextComponent(Form container, TextView view) {
      form = container;
      this.view = view;
      container.layout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      view.setTag(this);
   }

   int pixels(int size, int screenPixels) {
      return size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT
            : size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
            : size <= -1000 ? screenPixels * (-1000 - size) / 100 : size;
   }

   void resize() {
      DisplayMetrics screen = form.getResources().getDisplayMetrics();
      view.getLayoutParams().width = pixels(width, screen.widthPixels);
      view.getLayoutParams().height = pixels(height, screen.heightPixels);
      view.requestLayout();
   }

   public void Width(int width) {
      this.width = width;
      resize();
   }

   public String Text() {
      return view.getText().toString();
   }

   public void Text(String text) {
      view.setText(text);
   }
}
