/*
 * Routes each call on one of Screen1's ModuleMethod objects to the code behind it. A call with no,
 * one, two or four arguments lands in the applyN of that arity, whose switch on the method's
 * selector picks either a Screen1 static or a member of the screen held in $main. Selectors are
 * fixed numbers that must agree with the ones the method objects were made with, and one selector
 * can serve two arities, as 5 does for a lookup with or without a default. A selector that no case
 * matches goes on to ModuleBody.
 */
package valvadex.ai_silicekim.cryptograph;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The module body of Screen1. Each ModuleMethod that Screen1's constructor creates runs its body
 * here, picked by the selector and the number of arguments. Void bodies return Values.empty.
 */
public class Screen1$frame extends ModuleBody {
   /**
    * The screen that the instance selectors run on, such as $define, the click handlers and the
    * environment calls; it must be set before any of these is applied, or the call ends in a
    * NullPointerException. The static cases never read it.
    */
   Screen1 $main;

   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      // Each case number must equal the selector its ModuleMethod was made with. Every case
      // returns Object, so a renumbered or swapped case still compiles and runs another body.
      switch (method.selector) {
      case 17:
         return Screen1.nullValueThunkBody();
      case 18:
         this.$main.$define();
         return Values.empty;
      case 19:
         return Screen1.alphabetUpper();
      case 20:
         return Screen1.plainAlphabetUpper();
      case 21:
         return Screen1.digits();
      case 22:
         return Screen1.specialChars();
      case 23:
         return Screen1.spaceChar();
      case 26:
         return Screen1.makeKeyProcedure();
      case 29:
         return Screen1.encryptValueProcedure();
      case 30:
         return Screen1.setFormProperties();
      case 31:
         // The two click handlers, selectors 43 and 50, run on $main. The shift range checks
         // beside them (41, 42, 48 and 49) are statics that take no screen.
         return Screen1.initLabel1Repl();
      case 32:
         return Screen1.initLabel1();
      case 33:
         return Screen1.initPlainTextRepl();
      case 34:
         return Screen1.initPlainText();
      case 35:
         return Screen1.initLabel3Repl();
      case 36:
         return Screen1.initLabel3();
      case 37:
         return Screen1.initShiftNumRepl();
      case 38:
         return Screen1.initShiftNum();
      case 39:
         return Screen1.initEncryptButtonRepl();
      case 40:
         return Screen1.initEncryptButton();
      case 41:
         return Screen1.encryptShiftAboveMax();
      case 42:
         return Screen1.encryptShiftBelowMin();
      case 43:
         return this.$main.btn_encrypt$Click();
      case 44:
         return Screen1.initEncryptLabelRepl();
      case 45:
         return Screen1.initEncryptLabel();
      case 46:
         return Screen1.initDecryptButtonRepl();
      case 47:
         return Screen1.initDecryptButton();
      case 48:
         return Screen1.decryptShiftAboveMax();
      case 49:
         return Screen1.decryptShiftBelowMin();
      case 50:
         return this.$main.btn_decrypt$Click();
      case 51:
         return Screen1.initDecryptLabelRepl();
      case 52:
         return Screen1.initDecryptLabel();
      // A selector with no case for this arity goes to ModuleBody's own apply0, so a method called
      // with the wrong number of arguments ends there rather than in some other case.
      default:
         return super.apply0(method);
      }
   }

   @Override
   public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
      switch (method.selector) {
      case 3:
         this.$main.androidLogForm(arg1);
         return Values.empty;
      case 5:
         // Selector 5 with one argument is the lookup without a default; the two-argument case
         // below also passes the default. The cast throws ClassCastException unless the name is a
         // Symbol.
         return this.$main.lookupInFormEnvironment((Symbol)arg1);
      case 7:
         // The Java boolean is boxed as Boolean.TRUE or Boolean.FALSE, which Kawa treats as #t and
         // #f.
         return this.$main.isBoundInFormEnvironment((Symbol)arg1) ? Boolean.TRUE : Boolean.FALSE;
      case 12:
         this.$main.addToFormDoAfterCreation(arg1);
         return Values.empty;
      case 13:
         this.$main.sendError(arg1);
         return Values.empty;
      case 14:
         this.$main.processException(arg1);
         return Values.empty;
      case 24:
         return Screen1.makeEncryptKeyStringRepl(arg1);
      case 25:
         return Screen1.makeEncryptKeyString(arg1);
      default:
         return super.apply1(method, arg1);
      }
   }

   @Override
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
      switch (method.selector) {
      case 4:
         this.$main.addToFormEnvironment((Symbol)arg1, arg2);
         return Values.empty;
      case 5:
         return this.$main.lookupInFormEnvironment((Symbol)arg1, arg2);
      case 8:
         this.$main.addToGlobalVarEnvironment((Symbol)arg1, arg2);
         return Values.empty;
      case 9:
         this.$main.addToEvents(arg1, arg2);
         return Values.empty;
      case 11:
         this.$main.addToGlobalVars(arg1, arg2);
         return Values.empty;
      case 16:
         return this.$main.lookupHandler(arg1, arg2);
      default:
         return super.apply2(method, arg1, arg2);
      }
   }

   @Override
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      switch (method.selector) {
      case 10:
         this.$main.addToComponents(arg1, arg2, arg3, arg4);
         return Values.empty;
      case 15:
         // Each argument is cast to the type the form's dispatchEvent takes, so a wrong type ends
         // in ClassCastException. The boxed result tells the caller whether the event was handled.
         return this.$main.dispatchEvent((Component)arg1, (String)arg2, (String)arg3, (Object[])arg4) ? Boolean.TRUE : Boolean.FALSE;
      case 27:
         return Screen1.encryptValueRepl(arg1, arg2, arg3, arg4);
      case 28:
         return Screen1.encryptValue(arg1, arg2, arg3, arg4);
      default:
         return super.apply4(method, arg1, arg2, arg3, arg4);
      }
   }
}
