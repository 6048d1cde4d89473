// Stand-in for Kawa's kawa.standard.Scheme, written from its callers in this project: the Scheme
// language, with apply, the application of a procedure to arguments, and the comparisons > and <.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.util.Arrays;

public class Scheme extends Language {
   private static final Scheme instance = new Scheme();

   // (apply proc list): proc applied to the list's items.
   public static final Procedure apply = new Procedure() {
      @Override
      public Object applyN(Object[] args) throws Throwable {
         // Only (apply proc list) here, whereas Scheme's apply also takes arguments before the
         // list.
         return ((Procedure)args[0]).applyN(((LList)args[1]).toArray());
      }
   };

   // (proc arg ...): proc applied to the arguments after it.
   public static final Procedure applyToArgs = new Procedure() {
      @Override
      public Object applyN(Object[] args) throws Throwable {
         return ((Procedure)args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
      }
   };

   public static final Procedure numGrt = new Compare(1);
   public static final Procedure numLss = new Compare(-1);

   public static Scheme getInstance() {
      return instance;
   }

   // True when each number is greater (sign 1) or less (sign -1) than the one after it.
   private static class Compare extends Procedure {
      private final int sign;

      Compare(int sign) {
         this.sign = sign;
      }

      @Override
      public Object applyN(Object[] args) {
         for (int i = 1; i < args.length; i++) {
            // Double.compare ranks NaN highest, so (> +nan.0 1) is true here, while in Scheme it
            // is false.
            if (Double.compare(((Number)args[i - 1]).doubleValue(), ((Number)args[i]).doubleValue()) != sign) {
               return Boolean.FALSE;
            }
         }
         return Boolean.TRUE;
      }
   }
}
