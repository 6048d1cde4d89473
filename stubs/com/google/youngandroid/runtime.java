// Stand-in for the YAIL runtime module, written from its callers in this project: the state and the
// procedures that a compiled screen's blocks run on. Components are named by symbols and looked up
// in the current form's environment; values are coerced to the types the blocks give ('number,
// 'text, 'boolean, 'any), and a value that does not fit signals a YailRuntimeError.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import java.util.Locale;

public class runtime implements Runnable {
   public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
   public static Object $Stthis$Mnform$St;
   public static Object $Stthe$Mnnull$Mnvalue$St = null;

   private static final Object NOT_COERCED = new Object();

   // (segment text start length), 1-based; a piece outside the text, or a start or length that is
   // not a whole number, is a runtime error.
   public static final Procedure string$Mnsubstring = new Procedure() {
      @Override
      public Object applyN(Object[] args) {
         String text = args[0].toString();
         int start = ((Number)args[1]).intValue();
         int length = ((Number)args[2]).intValue();
         if (start != ((Number)args[1]).doubleValue() || length != ((Number)args[2]).doubleValue()
               || start < 1 || length < 0 || start - 1 + length > text.length()) {
            signalRuntimeError(Format.formatToString(0, "Segment: start ~A and length ~A do not fit in the text \"~A\"", args[1], args[2], text), "Invalid text operation");
         }
         return text.substring(start - 1, start - 1 + length);
      }
   };

   // (starts-at text piece): the 1-based index of piece's first place in text, 0 when absent.
   public static final Procedure string$Mnstarts$Mnat = new Procedure() {
      @Override
      public Object applyN(Object[] args) {
         return IntNum.make(args[0].toString().indexOf(args[1].toString()) + 1);
      }
   };

   public static final Procedure string$Mnto$Mnupper$Mncase = new Procedure() {
      @Override
      public Object applyN(Object[] args) {
         return args[0].toString().toUpperCase(Locale.ROOT);
      }
   };

   // Equal when both are null or show the same text.
   public static final Procedure yail$Mnequal$Qu = new Procedure() {
      @Override
      public Object applyN(Object[] args) {
         // Here 1 and 1.0 differ, because only their shown text is compared; App Inventor's
         // yail-equal? counts numbers as equal when they are numerically equal.
         return args[0] == null ? args[1] == null : args[1] != null && args[0].toString().equals(args[1].toString());
      }
   };

   // The module's definitions are its static fields, made when the class loads; nothing more runs.
   @Override
   public void run() {
   }

   public static void initRuntime() {
      setThisForm();
   }

   public static void setThisForm() {
      $Stthis$Mnform$St = Form.getActiveForm();
   }

   // Applies one of the current form's procedures, held in its public field of that name.
   private static Object applyFormProcedure(String field, Object... args) throws Throwable {
      return ((Procedure)SlotGet.field.apply2($Stthis$Mnform$St, field)).applyN(args);
   }

   private static Object lookupComponent(Object name) throws Throwable {
      return applyFormProcedure("lookup$Mnin$Mnform$Mnenvironment", name);
   }

   private static Object callMethod(Object target, Object method, Object... args) throws Throwable {
      return ((Procedure)GetNamedPart.getNamedPart.apply2(target, method)).applyN(args);
   }

   public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
      return callMethod(lookupComponent(component), property, coerceArgs(LList.list1(value), LList.list1(type), property));
   }

   public static Object getProperty$1(Object component, Object property) throws Throwable {
      return callMethod(lookupComponent(component), property);
   }

   public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
      return callMethod(lookupComponent(component), method, coerceArgs(args, types, method));
   }

   public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name) throws Throwable {
      return ((Procedure)primitive).applyN(coerceArgs(args, types, name));
   }

   private static Object[] coerceArgs(Object args, Object types, Object operation) {
      Object[] values = ((LList)args).toArray();
      Object[] typeNames = ((LList)types).toArray();
      Object[] coerced = new Object[values.length];
      for (int i = 0; i < values.length; i++) {
         coerced[i] = coerce(values[i], typeNames[i].toString());
         if (coerced[i] == NOT_COERCED) {
            StringBuilder shown = new StringBuilder();
            for (Object value : values) {
               shown.append(shown.length() == 0 ? "[" : ", [").append(getDisplayRepresentation(value)).append(']');
            }
            signalRuntimeError(operation + " cannot take the arguments: " + shown, "Bad arguments to " + operation);
         }
      }
      return coerced;
   }

   private static Object coerce(Object value, String type) {
      switch (type) {
      case "number":
         if (value instanceof Number) {
            return value;
         }
         String text = value instanceof CharSequence ? value.toString().trim() : "";
         if (text.matches("-?\\d{1,9}")) {
            return IntNum.make(Integer.parseInt(text));
         }
         return text.matches("-?(\\d+\\.?\\d*|\\.\\d+)") ? Double.valueOf(text) : NOT_COERCED;
      case "text":
         return value instanceof CharSequence || value instanceof Number || value instanceof Boolean ? value.toString() : NOT_COERCED;
      case "boolean":
         return value instanceof Boolean ? value : NOT_COERCED;
      default:
         return value;
      }
   }

   public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
      Environment globals = (Environment)SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment");
      return globals.isBound(name) ? globals.get(name) : defaultValue;
   }

   public static Object signalRuntimeError(Object message, Object errorType) {
      throw new YailRuntimeError(message.toString(), errorType.toString());
   }

   public static String getDisplayRepresentation(Object value) {
      return String.valueOf(value);
   }

   // Applies body to each number from start to end, counting by step.
   public static void yailForRange(Object body, Object start, Object end, Object step) throws Throwable {
      int last = ((Number)end).intValue();
      int by = ((Number)step).intValue();
      for (int i = ((Number)start).intValue(); by > 0 ? i <= last : i >= last; i += by) {
         ((Procedure)body).apply1(IntNum.make(i));
      }
   }

   // The value of the first thunk whose value is not #f, else #f.
   public static Object processOrDelayed$V(Object[] thunks) throws Throwable {
      for (Object thunk : thunks) {
         Object value = ((Procedure)thunk).apply0();
         if (value != Boolean.FALSE) {
            return value;
         }
      }
      return Boolean.FALSE;
   }

   public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
      return applyFormProcedure("add$Mnto$Mnglobal$Mnvar$Mnenvironment", name, value);
   }

   public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
      return applyFormProcedure("add$Mnto$Mnform$Mnenvironment", name, value);
   }

   // Makes the component at once in its container on the current form, binds its name there, and
   // applies its properties (an init thunk of #f has none).
   public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable {
      Object component = Invoke.make.apply2(type, lookupComponent(containerName));
      addToCurrentFormEnvironment((Symbol)name, component);
      if (initThunk != Boolean.FALSE) {
         ((Procedure)initThunk).apply0();
      }
      return component;
   }
}
