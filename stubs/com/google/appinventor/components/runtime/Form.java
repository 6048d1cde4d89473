// Stand-in for App Inventor's Form, written from its callers in this project: a screen as an Android
// activity. onCreate makes it the active form and calls $define(), which creates its components;
// their views go into the form's vertical layout in the order they are made.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.LinearLayout;

public abstract class Form extends Activity implements HandlesEventDispatching {
   private static Form activeForm;

   LinearLayout layout;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      activeForm = this;
      layout = new LinearLayout(this);
      layout.setOrientation(LinearLayout.VERTICAL);
      setContentView(layout);
      $define();
   }

   // The screen is kept when the phone turns (the manifest's configChanges); sizes given as a
   // percentage of the screen follow its new size.
   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      for (int i = 0; i < layout.getChildCount(); i++) {
         ((TextComponent)layout.getChildAt(i).getTag()).resize();
      }
   }

   public static Form getActiveForm() {
      return activeForm;
   }

   public abstract void $define();

   // None of the components here has an Initialize step of its own, so there is nothing to call.
   public void callInitialize(Object component) {
   }

   // The app's name is the manifest's label; it changes nothing on a running screen.
   public void AppName(String name) {
   }

   public void Title(String title) {
      setTitle(title);
   }
}
