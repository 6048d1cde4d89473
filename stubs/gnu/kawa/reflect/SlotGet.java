// Stand-in for Kawa's gnu.kawa.reflect.SlotGet, written from its callers in this project: field
// reads the public field of an object that has the given name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet extends Procedure {
   public static final SlotGet field = new SlotGet();

   @Override
   public Object applyN(Object[] args) throws Throwable {
      // Public fields only; Kawa also falls back to getter methods.
      return args[0].getClass().getField(args[1].toString()).get(args[0]);
   }
}
