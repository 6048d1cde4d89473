// Stand-in for Kawa's kawa.standard.require, written from its callers in this project: find gives
// the module instance of a class name, made and registered the first time it is asked for.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {

   public static synchronized Object find(String className) throws Exception {
      Object module = ModuleInfo.instanceOf(className);
      if (module == null) {
         module = Class.forName(className).getConstructor().newInstance();
         ModuleInfo.register(module);
      }
      return module;
   }
}
