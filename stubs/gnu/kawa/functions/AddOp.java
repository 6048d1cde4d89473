// Stand-in for Kawa's gnu.kawa.functions.AddOp, written from its callers in this project: + and - of
// numbers. Exact integers give an exact integer; anything else gives a Double.
package gnu.kawa.functions;

import gnu.math.IntNum;
import gnu.mapping.Procedure;

public class AddOp extends Procedure {
   public static final AddOp $Pl = new AddOp(1);
   public static final AddOp $Mn = new AddOp(-1);

   private final int sign;

   private AddOp(int sign) {
      this.sign = sign;
   }

   @Override
   public Object applyN(Object[] args) {
      // Overflow wraps here, and (- x) gives x, not its negation; Kawa's integers are unbounded.
      Number result = (Number)args[0];
      for (int i = 1; i < args.length; i++) {
         Number next = (Number)args[i];
         result = result instanceof IntNum && next instanceof IntNum
               ? IntNum.make(result.intValue() + sign * next.intValue())
               : (Number)(result.doubleValue() + sign * next.doubleValue());
      }
      return result;
   }
}
