// Stand-in for App Inventor's RetValManager, written from its callers in this project: it hands
// results and errors to the live companion. No companion runs here, so an error goes to Android's
// log under the tag RetValManager.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {

   public static void sendError(String error) {
      Log.e("RetValManager", error);
   }
}
