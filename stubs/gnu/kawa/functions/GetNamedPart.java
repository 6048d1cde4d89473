// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart, written from its callers in this project: an
// object and a method name give a procedure that calls that method of the object.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart extends Procedure {
   public static final GetNamedPart getNamedPart = new GetNamedPart();

   @Override
   public Object applyN(Object[] part) {
      return new Procedure() {
         @Override
         public Object applyN(Object[] args) throws Throwable {
            Object[] call = new Object[args.length + 2];
            call[0] = part[0];
            call[1] = part[1];
            System.arraycopy(args, 0, call, 2, args.length);
            return Invoke.invoke.applyN(call);
         }
      };
   }
}
