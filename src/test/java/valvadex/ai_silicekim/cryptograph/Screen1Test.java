/*
 * Drives the built Screen1 under Robolectric as a user would: it types into the plain-text and
 * shift boxes, taps the encrypt or decrypt button and reads the result labels, all through the
 * views that Start collects in layout order. Errors are read from the latest AlertDialog. Some
 * tests reach past the screen to the form's environments, the event dispatcher and the YAIL
 * primitives. Shared static state that a test changes, such as the default locale or the REPL
 * flag, is put back in a finally block.
 */
package valvadex.ai_silicekim.cryptograph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kawa.lib.misc;
import kawa.standard.Scheme;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
   /**
    * Indices of the views in layout order, counted from the form's first component; 0 and 2 are
    * labels and have no constant. The copy of the screen made through the REPL starts at index 8,
    * so its views are these constants plus 8.
    */
   static final int PLAIN = 1, SHIFT = 3, ENCRYPT = 4, ENCRYPTED = 5, DECRYPT = 6, DECRYPTED = 7;

   // Types the plain text and the shift into a screen's views from index first on, taps one button.
   static void tap(List<TextView> views, int first, String plain, String shift, int button) {
      views.get(first + PLAIN).setText(plain);
      views.get(first + SHIFT).setText(shift);
      // Only the click runs the blocks. Setting text raises no event, so the order of the two
      // setText calls does not matter.
      views.get(first + button).performClick();
   }

   static String text(List<TextView> views, int index) {
      return views.get(index).getText().toString();
   }

   static List<String> texts(List<TextView> views) {
      List<String> texts = new ArrayList<>();
      for (TextView view : views) {
         texts.add(view.getText().toString());
      }
      return texts;
   }

   /**
    * Robolectric keeps the most recently shown dialog, so each check reads the dialog that the
    * last tap opened.
    */
   static AlertDialog dialog() {
      return (AlertDialog)ShadowAlertDialog.getLatestAlertDialog();
   }

   static SimpleSymbol symbol(String name) {
      return misc.string$To$Symbol(name);
   }

   /**
    * The eight texts as designed, in layout order: an empty plain box and a shift box holding 1
    * sit among the labels and the two button captions.
    */
   static final List<String> DESIGN = List.of("평문", "", "shift", "1", "암호화", "암호문", "복호화", "복호문");

   @Test
   public void startShowsTheDesignedScreen() throws Exception {
      Screen1 screen = Start.launch();
      List<TextView> views = Start.views(screen);
      assertEquals("Screen1", screen.getTitle().toString());
      assertEquals(DESIGN, texts(views));
      assertEquals("영문입력", views.get(PLAIN).getHint().toString());
      // Only the class bits are compared, because NumbersOnly also sets the decimal flag.
      assertEquals(InputType.TYPE_CLASS_NUMBER, views.get(SHIFT).getInputType() & InputType.TYPE_MASK_CLASS);
      assertEquals(Gravity.CENTER_HORIZONTAL, views.get(0).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
      for (int wide : new int[]{0, PLAIN, ENCRYPT, ENCRYPTED, DECRYPT, DECRYPTED}) {
         assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, views.get(wide).getLayoutParams().width);
      }
      // The height is given as 30 % of the screen; on a screen 1000 pixels high the ciphertext
      // label is 300 pixels.
      assertEquals(screen.getResources().getDisplayMetrics().heightPixels * 30 / 100, views.get(ENCRYPTED).getLayoutParams().height);
   }

   @Test
   public void encryptUpperCasesAndShiftsLettersOnly() throws Exception {
      List<TextView> views = Start.views(Start.launch());
      // With shift 3, a becomes D and b becomes E after upper-casing, and z wraps round to C. The
      // digit, the space and ! pass through unchanged.
      tap(views, 0, "ab1 z!", "3", ENCRYPT);
      assertEquals("DE1 C!", text(views, ENCRYPTED));
      Locale system = Locale.getDefault();
      // Under Turkish rules, i upper-cases to a dotted capital outside A–Z. The result IJ (H→I,
      // I→J with shift 1) shows that upper-casing does not depend on the default locale.
      Locale.setDefault(new Locale("tr"));
      try {
         tap(views, 0, "hi", "1", ENCRYPT);
         assertEquals("IJ", text(views, ENCRYPTED));
      } finally {
         Locale.setDefault(system);
      }
   }

   @Test
   public void decryptReversesTheShownCiphertextWithTheShiftInTheBox() throws Exception {
      // The controller is kept, not just the activity, because the configuration change below
      // needs it.
      ActivityController<Screen1> screen = Robolectric.buildActivity(Screen1.class).setup();
      tap(Start.views(screen.get()), 0, "ab1 z!", "3", ENCRYPT);
      // Turning the phone keeps the screen, and with it the ciphertext; 30 % follows the screen.
      RuntimeEnvironment.setQualifiers("+land");
      screen.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
      List<TextView> views = Start.views(screen.get());
      assertEquals(screen.get().getResources().getDisplayMetrics().heightPixels * 30 / 100, views.get(ENCRYPTED).getLayoutParams().height);
      // The plain box holds other, yet the result comes from the ciphertext label: DE1 C! shifted
      // back by 3 gives AB1 Z!.
      tap(views, 0, "other", "3", DECRYPT);
      assertEquals("AB1 Z!", text(views, DECRYPTED));
      // With shift 1, the same ciphertext gives D→C, E→D and C→B. Decryption uses whatever shift
      // is in the box, not the shift used to encrypt.
      tap(views, 0, "other", "1", DECRYPT);
      assertEquals("CD1 B!", text(views, DECRYPTED));
   }

   @Test
   public void shiftOutOfRangeShowsTheNotifierDialog() throws Exception {
      List<TextView> views = Start.views(Start.launch());
      // 26 is one past the largest shift the encrypt button accepts. The Notifier's dialog shows
      // the message with a single confirm button.
      tap(views, 0, "a", "26", ENCRYPT);
      assertEquals("0보다 크고 25보다 작은 수를 넣어주세요", shadowOf(dialog()).getMessage().toString());
      assertEquals("확인", dialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
      // 0 is rejected on the decrypt side, whose message names 26 as its upper number where the
      // encrypt message names 25.
      tap(views, 0, "a", "0", DECRYPT);
      assertEquals("0보다 크고 26보다 작은 수를 넣어주세요", shadowOf(dialog()).getMessage().toString());
      // Both result labels still show their design text, so a rejected shift writes nothing.
      assertEquals("암호문", text(views, ENCRYPTED));
      assertEquals("복호문", text(views, DECRYPTED));
   }

   @Test
   public void rangeCheckAcceptsOneAndTwentyFive() throws Exception {
      List<TextView> views = Start.views(Start.launch());
      // Both bounds pass: a shifted by 25 is Z, and a shifted by 1 is B.
      tap(views, 0, "a", "25", ENCRYPT);
      assertEquals("Z", text(views, ENCRYPTED));
      tap(views, 0, "a", "1", ENCRYPT);
      assertEquals("B", text(views, ENCRYPTED));
   }

   @Test
   public void runtimeErrorInAHandlerShowsTheAlertThatEndsTheScreen() throws Exception {
      Screen1 screen = Start.launch();
      List<TextView> views = Start.views(screen);
      // An empty shift cannot be coerced to a number, so comparing the shift with 25 fails. The
      // message shows each argument in brackets, and the empty text shows as [].
      tap(views, 0, "a", "", ENCRYPT);
      assertEquals("Bad arguments to >", shadowOf(dialog()).getTitle().toString());
      assertEquals("> cannot take the arguments: [], [25]", shadowOf(dialog()).getMessage().toString());
      assertEquals("암호문", text(views, ENCRYPTED));
      dialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
      // The button's listener runs through a message on the main looper, so the looper is drained
      // before the test checks that the screen is finishing.
      ShadowLooper.idleMainLooper();
      assertTrue(screen.isFinishing());
   }

   @Test
   public void otherErrorInAHandlerIsTitledRuntimeError() throws Exception {
      Screen1 screen = Start.launch();
      // The handler is looked up by name in the form environment when the event fires, so
      // rebinding btn_encrypt$Click replaces the button's blocks. An exception that is not a
      // YailRuntimeError gets the generic title and keeps its own message.
      screen.addToFormEnvironment(symbol("btn_encrypt$Click"), new Procedure() {
         @Override
         public Object applyN(Object[] args) {
            throw new IllegalStateException("broken handler");
         }
      });
      tap(Start.views(screen), 0, "a", "1", ENCRYPT);
      assertEquals("Runtime Error", shadowOf(dialog()).getTitle().toString());
      assertEquals("broken handler", shadowOf(dialog()).getMessage().toString());
   }

   @Test
   public void characterOutsideTheAlphabetFailsTheSegment() throws Exception {
      List<TextView> views = Start.views(Start.launch());
      // starts-at gives 0 for a character it cannot find, and the segment from start 0 with length
      // 1 is rejected before any text is written.
      tap(views, 0, "가", "3", ENCRYPT);
      assertTrue(shadowOf(dialog()).getMessage().toString().startsWith("Segment: start 0 and length 1"));
      assertEquals("암호문", text(views, ENCRYPTED));
   }

   @Test
   public void eventForANameNoLongerBoundIsUnregistered() throws Exception {
      Screen1 screen = Start.launch();
      int[] calls = {0};
      screen.addToFormEnvironment(symbol("ghost$Click"), new Procedure() {
         @Override
         public Object applyN(Object[] args) {
            return calls[0]++;
         }
      });
      EventDispatcher.registerEventForDelegation(screen, "ghost", "Click");
      tap(Start.views(screen), 0, "a", "1", ENCRYPT);
      // ghost is registered for Click and has a handler, but on the first tap no component is
      // bound under that name. Binding ghost to the encrypt button afterwards would make the
      // second tap run ghost$Click if the name were still registered, so a count of 0 shows that
      // the first tap dropped it.
      screen.addToFormEnvironment(symbol("ghost"), screen.btn_encrypt);
      tap(Start.views(screen), 0, "a", "1", ENCRYPT);
      assertEquals(0, calls[0]);
   }

   @Test
   public void yailPrimitivesAreOneBasedAndCoerceTheirArguments() throws Throwable {
      // The texts are coerced to numbers first. The segment of ABC from 2 with length 1 is B, and
      // starts-at gives 3 for C and 0 for the absent D.
      assertEquals("B", runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3("ABC", "2", "1"), Screen1.Lit20, "segment"));
      assertEquals("3", runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat, LList.list2("ABC", "C"), Screen1.Lit33, "starts at").toString());
      assertEquals("0", runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat, LList.list2("ABC", "D"), Screen1.Lit33, "starts at").toString());
      // Start 0, a piece from 3 of length 2 that runs past the end of ABC, and the fractional
      // start 1.5 all fail with the same error type.
      for (Object[] outside : new Object[][]{{"0", "1"}, {"3", "2"}, {"1.5", "1"}}) {
         try {
            runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3("ABC", outside[0], outside[1]), Screen1.Lit20, "segment");
            throw new AssertionError("segment " + outside[0] + " " + outside[1]);
         } catch (YailRuntimeError expected) {
            assertEquals("Invalid text operation", expected.getErrorType());
         }
      }
   }

   @Test
   public void replRunAddsItsDeclarationsToTheCurrentForm() throws Exception {
      Screen1 form = Start.launch();
      // With the REPL flag on, running a new Screen1 adds its components and globals to the active
      // form, as the eight extra views after the first eight show. The flag is shared static
      // state, so it is reset in finally.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
      try {
         new Screen1().run();
      } finally {
         runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
      }
      List<TextView> views = Start.views(form);
      assertEquals(DESIGN, texts(views.subList(8, 16)));
      // The globals now hold the REPL versions of both procedures, the very objects in Screen1's
      // fields.
      assertSame(Screen1.procMakeEncryptKeyRepl, form.global$Mnvar$Mnenvironment.get(symbol("p$make_encrypt_key_string")));
      assertSame(Screen1.procEncryptValueRepl, form.global$Mnvar$Mnenvironment.get(symbol("p$encrypt_value")));
      tap(views, 8, "ab", "1", ENCRYPT);
      assertEquals("BC", text(views, 8 + ENCRYPTED));
      views.get(8 + SHIFT).setText("2");
      // This taps the first copy's encrypt button. The second copy's result stays BC, where ab
      // with the new shift 2 would have given CD.
      views.get(ENCRYPT).performClick();
      assertEquals("BC", text(views, 8 + ENCRYPTED));
      form.sendError("lost");
      // With no companion running, the error goes to Android's log, which the test reads back
      // through ShadowLog.
      assertEquals("lost", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
   }

   @Test
   public void formProceduresRunTheirScreen1Members() throws Throwable {
      Screen1 screen = Start.launch();
      // The form's procedures are method objects routed through Screen1$frame. Scheme.apply
      // spreads the list into two arguments, so this reaches the two-argument add.
      Scheme.apply.apply2(screen.add$Mnto$Mnform$Mnenvironment, LList.list2(symbol("x"), "value"));
      assertEquals("value", screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("x")));
      // A name that is not bound gives back the default that was passed.
      assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("y"), "none"));
      assertSame(screen.btn_encrypt$Click, screen.lookup$Mnhandler.apply2("btn_encrypt", "Click"));
      // The symbol names are joined, so a and bc give abc. assertSame holds because
      // string$To$Symbol returns the same symbol object for abc.
      assertSame(symbol("abc"), Screen1.lambda1symbolAppend$V(new Object[]{symbol("a"), symbol("bc")}));
   }
}
