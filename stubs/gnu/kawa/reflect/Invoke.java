// Stand-in for Kawa's gnu.kawa.reflect.Invoke, written from its callers in this project. make: a class
// name and arguments construct an object. invoke: an object, a method name and arguments call that
// public method. The member taken is the first whose parameters accept the arguments; a number fits
// an int parameter. An error thrown by the member is handed on as it is.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke extends Procedure {
   public static final Invoke make = new Invoke(true);
   public static final Invoke invoke = new Invoke(false);

   private final boolean construct;

   private Invoke(boolean construct) {
      this.construct = construct;
   }

   @Override
   public Object applyN(Object[] args) throws Throwable {
      Object target = construct ? null : args[0];
      String name = args[construct ? 0 : 1].toString();
      Object[] values = Arrays.copyOfRange(args, construct ? 1 : 2, args.length);
      Executable[] members = construct ? Class.forName(name).getConstructors() : target.getClass().getMethods();
      for (Executable member : members) {
         // The first fitting member in getMethods order wins, an order the JDK leaves open; Kawa
         // picks the most specific applicable method.
         Object[] fitted = construct || member.getName().equals(name) ? fit(member.getParameterTypes(), values) : null;
         if (fitted != null) {
            try {
               return construct ? ((Constructor<?>)member).newInstance(fitted) : ((Method)member).invoke(target, fitted);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
         }
      }
      throw new NoSuchMethodException(name + " taking " + Arrays.toString(values));
   }

   // The values as the parameters take them, or null when they do not fit.
   private static Object[] fit(Class<?>[] parameters, Object[] values) {
      if (parameters.length != values.length) {
         return null;
      }
      Object[] fitted = new Object[values.length];
      for (int i = 0; i < values.length; i++) {
         Class<?> type = MethodType.methodType(parameters[i]).wrap().returnType();
         if (type == Integer.class && values[i] instanceof Number) {
            fitted[i] = ((Number)values[i]).intValue();
         } else if (values[i] == null ? !parameters[i].isPrimitive() : type.isInstance(values[i])) {
            fitted[i] = values[i];
         } else {
            return null;
         }
      }
      return fitted;
   }
}
