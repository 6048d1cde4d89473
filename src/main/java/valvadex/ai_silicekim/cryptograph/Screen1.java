/*
 * Builds an App Inventor screen that encrypts typed text by rotating its letters by a chosen
 * shift, and decrypts the result shown in the encrypted label. run records five global strings,
 * two global procedures, the form properties, nine components and two click events. Each item is
 * either bound at once, when the runtime reports a REPL session, or queued for $define. $define
 * evaluates the queues in declaration order, creates and initializes the components and registers
 * the events. dispatchEvent later finds the stored click handler, which checks the shift field,
 * builds a rotated key and runs encryptValue over upper-cased text. The form environment and the
 * global-variable environment are the shared state through which handlers, initializers and
 * procedures find each other by symbol.
 */
package valvadex.ai_silicekim.cryptograph;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Acts both as the Android Form and as the module body that run executes. The public component
 * fields are filled by name during $define, and the ModuleMethod fields are the callable forms of
 * the methods below that the Scheme runtime stores and applies.
 */
public class Screen1 extends Form implements Runnable {

   /**
    * Set to the live form in $define after run completes, and cleared to null at the start of run,
    * so it is null while run is still recording the screen's contents.
    */
   public static Screen1 Screen1;
   /**
    * These statics are assigned in the constructor rather than at class load, so every new Screen1
    * replaces them with methods bound to its own frame. They are null until the first instance is
    * built.
    */
   static ModuleMethod thunkNullValue;
   static ModuleMethod thunkAlphabet;
   static ModuleMethod thunkPlainAlphabet;
   static ModuleMethod thunkPlainNumber;
   static ModuleMethod thunkSpecialChar;
   static ModuleMethod thunkSpaceChar;
   /**
    * The Repl variants are bound directly during a REPL session. The plain variants are reached
    * through the thunks that $define applies when it fills the global-variable environment.
    */
   static ModuleMethod procMakeEncryptKeyRepl;
   static ModuleMethod thunkMakeEncryptKey;
   static ModuleMethod procMakeEncryptKey;
   static ModuleMethod procEncryptValueRepl;
   static ModuleMethod thunkEncryptValue;
   static ModuleMethod procEncryptValue;
   /**
    * Wrapped in a Promise by run, and forced later in $define after the global variables exist.
    */
   static ModuleMethod thunkFormProperties;
   static ModuleMethod initLabel1Repl;
   static ModuleMethod initLabel1;
   static ModuleMethod initPlainTextRepl;
   static ModuleMethod initPlainText;
   static ModuleMethod initLabel3Repl;
   static ModuleMethod initLabel3;
   static ModuleMethod initShiftNumRepl;
   static ModuleMethod initShiftNum;
   static ModuleMethod initEncryptButtonRepl;
   static ModuleMethod initEncryptButton;
   /**
    * The range checks come in separate pairs for the two buttons, so each handler gives its own
    * pair to the runtime's or-combination.
    */
   static ModuleMethod encryptShiftAboveMax;
   static ModuleMethod encryptShiftBelowMin;
   static ModuleMethod initEncryptLabelRepl;
   static ModuleMethod initEncryptLabel;
   static ModuleMethod initDecryptButtonRepl;
   static ModuleMethod initDecryptButton;
   static ModuleMethod decryptShiftAboveMax;
   static ModuleMethod decryptShiftBelowMin;
   static ModuleMethod initDecryptLabelRepl;
   static ModuleMethod initDecryptLabel;

   /**
    * The symbols name globals, components, properties and local variables. The FStrings hold
    * component class names for Invoke.make. The IntNums are numeric property values and arithmetic
    * operands. The PairWithPosition values are lists of type symbols such as (number number),
    * which tell callYailPrimitive how to coerce each argument and which carry a source position
    * for error reports.
    */
   static final SimpleSymbol Lit114;
   static final SimpleSymbol Lit113;
   static final SimpleSymbol Lit112;
   static final SimpleSymbol Lit111;
   static final SimpleSymbol Lit110;
   static final SimpleSymbol Lit109;
   static final SimpleSymbol Lit108;
   static final SimpleSymbol Lit107;
   static final SimpleSymbol Lit106;
   static final SimpleSymbol Lit105;
   static final SimpleSymbol Lit104;
   static final SimpleSymbol Lit103;
   static final SimpleSymbol Lit102;
   static final FString Lit101;
   static final FString Lit100;
   static final FString Lit99;
   static final FString Lit98;
   static final SimpleSymbol Lit97;
   static final SimpleSymbol Lit48;
   static final PairWithPosition Lit96;
   static final PairWithPosition Lit95;
   static final SimpleSymbol Lit94;
   static final PairWithPosition Lit93;
   static final SimpleSymbol Lit54;
   static final PairWithPosition Lit92;
   static final PairWithPosition Lit91;
   static final FString Lit90;
   static final SimpleSymbol Lit89;
   static final FString Lit88;
   static final FString Lit87;
   static final IntNum Lit86;
   static final SimpleSymbol Lit85;
   static final FString Lit84;
   static final SimpleSymbol Lit83;
   static final SimpleSymbol Lit82;
   static final PairWithPosition Lit81;
   static final PairWithPosition Lit80;
   static final SimpleSymbol Lit79;
   static final PairWithPosition Lit78;
   static final SimpleSymbol Lit77;
   static final SimpleSymbol Lit76;
   static final PairWithPosition Lit75;
   static final PairWithPosition Lit74;
   static final IntNum Lit73;
   static final FString Lit72;
   static final SimpleSymbol Lit71;
   static final FString Lit70;
   static final FString Lit69;
   static final SimpleSymbol Lit68;
   static final SimpleSymbol Lit67;
   static final SimpleSymbol Lit66;
   static final FString Lit65;
   static final FString Lit64;
   static final SimpleSymbol Lit63;
   static final FString Lit62;
   static final FString Lit61;
   static final SimpleSymbol Lit60;
   static final SimpleSymbol Lit59;
   static final FString Lit58;
   static final FString Lit57;
   static final SimpleSymbol Lit56;
   static final SimpleSymbol Lit55;
   static final IntNum Lit53;
   static final SimpleSymbol Lit52;
   static final SimpleSymbol Lit51;
   static final FString Lit50;
   static final SimpleSymbol Lit49;
   static final SimpleSymbol Lit47;
   static final PairWithPosition Lit46;
   static final PairWithPosition Lit45;
   static final PairWithPosition Lit44;
   static final PairWithPosition Lit43;
   static final PairWithPosition Lit42;
   static final PairWithPosition Lit41;
   static final PairWithPosition Lit40;
   static final PairWithPosition Lit39;
   static final PairWithPosition Lit38;
   static final PairWithPosition Lit37;
   static final SimpleSymbol Lit36;
   static final PairWithPosition Lit35;
   static final SimpleSymbol Lit34;
   static final PairWithPosition Lit33;
   static final SimpleSymbol Lit32;
   static final SimpleSymbol Lit31;
   static final SimpleSymbol Lit30;
   static final PairWithPosition Lit29;
   static final SimpleSymbol Lit28;
   static final PairWithPosition Lit27;
   static final SimpleSymbol Lit26;
   static final SimpleSymbol Lit25;
   static final SimpleSymbol Lit24;
   static final PairWithPosition Lit23;
   static final PairWithPosition Lit22;
   static final PairWithPosition Lit21;
   static final PairWithPosition Lit20;
   static final PairWithPosition Lit19;
   static final PairWithPosition Lit18;
   static final PairWithPosition Lit17;
   static final PairWithPosition Lit16;
   static final PairWithPosition Lit15;
   static final PairWithPosition Lit14;
   static final PairWithPosition Lit13;
   static final IntNum Lit12;
   static final PairWithPosition Lit11;
   static final IntNum Lit10;
   static final SimpleSymbol Lit9;
   static final SimpleSymbol Lit8;
   static final SimpleSymbol Lit7;
   static final SimpleSymbol Lit6;
   static final SimpleSymbol Lit5;
   static final SimpleSymbol Lit4;
   static final SimpleSymbol Lit3;
   static final SimpleSymbol Lit2;
   static final SimpleSymbol Lit1;
   static final SimpleSymbol Lit0;
   /**
    * Set to FALSE in run, and not read anywhere in this class.
    */
   public Boolean $Stdebug$Mnform$St;
   /**
    * The component fields are written by SlotSet in $define using the component's symbol name.
    * Each field name must therefore match the symbol passed to addToComponents exactly, or the
    * field lookup fails.
    */
   public Label Label1;
   public Label Label3;
   public Notifier Notifier1;
   public Button btn_decrypt;
   public Button btn_encrypt;
   /**
    * Each element is a four-item list (container symbol, class name, component symbol, init thunk
    * or FALSE). Items are prepended, so $define reverses the list to restore declaration order.
    */
   public LList components$Mnto$Mncreate;
   /**
    * Each element is a (component symbol . event symbol) pair. Items are prepended by addToEvents
    * and registered one by one in $define.
    */
   public LList events$Mnto$Mnregister;
   /**
    * Holds Promises that are forced in declaration order after the global variables are bound, so
    * form-property setters can rely on the globals.
    */
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * Maps component names, the form's own name and handler names to their objects. dispatchEvent
    * and lookupHandler read from it at event time.
    */
   public Environment form$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   public Environment global$Mnvar$Mnenvironment;
   /**
    * Each element is a two-item list (variable symbol, thunk). The thunk runs in $define and its
    * result is bound in global$Mnvar$Mnenvironment.
    */
   public LList global$Mnvars$Mnto$Mncreate;
   public Label lbl_decrypt;
   public Label lbl_encrypt;
   public TextBox txt_plain_text;
   public TextBox txt_shift_num;
   /**
    * Each is a ModuleMethod over this class's frame. The third constructor argument is the Scheme
    * name and the fourth packs the argument count as min plus max times 4096. For example, 8193 =
    * 1 + 2×4096 allows one or two arguments, 4097 means exactly one, 8194 exactly two and 16388
    * exactly four.
    */
   public final ModuleMethod android$Mnlog$Mnform;
   public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
   public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnevents;
   public final ModuleMethod add$Mnto$Mncomponents;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
   public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
   public final ModuleMethod send$Mnerror;
   public final ModuleMethod process$Mnexception;
   /**
    * The ModuleMethod counterpart of the dispatchEvent method. It takes four arguments, matching
    * that method's parameter list.
    */
   public final ModuleMethod dispatchEvent;
   public final ModuleMethod lookup$Mnhandler;
   public final ModuleMethod $define;
   /**
    * Stored in the form environment under btn_encrypt$Click in run, which is the name
    * dispatchEvent later resolves through lookupHandler.
    */
   public final ModuleMethod btn_encrypt$Click;
   public final ModuleMethod btn_decrypt$Click;

   static {
      // readResolve returns the interned symbol for each name, so every literal with the same name
      // is the same object and identity checks on symbols work. Any failure here is rethrown
      // unchecked, because a static initializer cannot declare checked exceptions.
      try {
         Lit114 = (SimpleSymbol)(new SimpleSymbol("any")).readResolve();
         Lit113 = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
         Lit112 = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
         Lit111 = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
         Lit110 = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
         Lit109 = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
         Lit108 = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
         Lit107 = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
         Lit106 = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
         Lit105 = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
         Lit104 = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
         Lit103 = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
         Lit102 = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
         Lit101 = new FString("com.google.appinventor.components.runtime.Notifier");
         Lit100 = new FString("com.google.appinventor.components.runtime.Notifier");
         Lit99 = new FString("com.google.appinventor.components.runtime.Label");
         Lit98 = new FString("com.google.appinventor.components.runtime.Label");
         Lit97 = (SimpleSymbol)(new SimpleSymbol("btn_decrypt$Click")).readResolve();
         Lit48 = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
         // The type lists come in duplicate sets with identical contents, one set used by the REPL
         // procedure bodies and the other by their twins. Each length equals the argument count of
         // the primitive it accompanies.
         Lit96 = PairWithPosition.make(Lit48, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               365441);
         Lit95 = PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit48, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               365328),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               365323),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               365318),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               365312);
         Lit94 = (SimpleSymbol)(new SimpleSymbol("lbl_decrypt")).readResolve();
         Lit93 = PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit48, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               364991),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               364986),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               364980);
         Lit54 = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
         Lit92 = PairWithPosition.make(Lit54,
               PairWithPosition.make(Lit54, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               364761),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               364753);
         Lit91 = PairWithPosition.make(Lit54,
               PairWithPosition.make(Lit54, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               364657),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               364649);
         Lit90 = new FString("com.google.appinventor.components.runtime.Button");
         Lit89 = (SimpleSymbol)(new SimpleSymbol("btn_decrypt")).readResolve();
         Lit88 = new FString("com.google.appinventor.components.runtime.Button");
         Lit87 = new FString("com.google.appinventor.components.runtime.Label");
         // A height value for lbl_encrypt, applied as a number through setAndCoerceProperty$Ex.
         // The decrypt label uses Lit53 for its height instead.
         Lit86 = IntNum.make(-1030);
         Lit85 = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
         Lit84 = new FString("com.google.appinventor.components.runtime.Label");
         Lit83 = (SimpleSymbol)(new SimpleSymbol("Click")).readResolve();
         Lit82 = (SimpleSymbol)(new SimpleSymbol("btn_encrypt$Click")).readResolve();
         Lit81 = PairWithPosition.make(Lit48, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               275332);
         Lit80 = PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit48, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               275216),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               275211),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               275206),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               275200);
         Lit79 = (SimpleSymbol)(new SimpleSymbol("lbl_encrypt")).readResolve();
         Lit78 = PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit48, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               274879),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               274874),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               274868);
         Lit77 = (SimpleSymbol)(new SimpleSymbol("ShowMessageDialog")).readResolve();
         Lit76 = (SimpleSymbol)(new SimpleSymbol("Notifier1")).readResolve();
         Lit75 = PairWithPosition.make(Lit54,
               PairWithPosition.make(Lit54, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               274649),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               274641);
         Lit74 = PairWithPosition.make(Lit54,
               PairWithPosition.make(Lit54, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               274545),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               274537);
         // The upper bound of the shift check. A shift above 25 triggers the warning dialog.
         Lit73 = IntNum.make(25);
         Lit72 = new FString("com.google.appinventor.components.runtime.Button");
         Lit71 = (SimpleSymbol)(new SimpleSymbol("btn_encrypt")).readResolve();
         Lit70 = new FString("com.google.appinventor.components.runtime.Button");
         Lit69 = new FString("com.google.appinventor.components.runtime.TextBox");
         Lit68 = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
         Lit67 = (SimpleSymbol)(new SimpleSymbol("NumbersOnly")).readResolve();
         Lit66 = (SimpleSymbol)(new SimpleSymbol("txt_shift_num")).readResolve();
         Lit65 = new FString("com.google.appinventor.components.runtime.TextBox");
         Lit64 = new FString("com.google.appinventor.components.runtime.Label");
         Lit63 = (SimpleSymbol)(new SimpleSymbol("Label3")).readResolve();
         Lit62 = new FString("com.google.appinventor.components.runtime.Label");
         Lit61 = new FString("com.google.appinventor.components.runtime.TextBox");
         Lit60 = (SimpleSymbol)(new SimpleSymbol("Hint")).readResolve();
         Lit59 = (SimpleSymbol)(new SimpleSymbol("txt_plain_text")).readResolve();
         Lit58 = new FString("com.google.appinventor.components.runtime.TextBox");
         Lit57 = new FString("com.google.appinventor.components.runtime.Label");
         Lit56 = (SimpleSymbol)(new SimpleSymbol("TextAlignment")).readResolve();
         Lit55 = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
         // Used as the Width value of most components and as the height of lbl_decrypt.
         Lit53 = IntNum.make(-2);
         Lit52 = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
         Lit51 = (SimpleSymbol)(new SimpleSymbol("Label1")).readResolve();
         Lit50 = new FString("com.google.appinventor.components.runtime.Label");
         Lit49 = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
         Lit47 = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
         Lit46 = PairWithPosition.make(Lit48, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               58465);
         Lit45 = PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit48, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               58361),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               58355);
         Lit44 = PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit54,
               PairWithPosition.make(Lit54, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               58333),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               58326),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               58320);
         Lit43 = PairWithPosition.make(Lit114,
               PairWithPosition.make(Lit114, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               58220),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               58215);
         Lit42 = PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit48, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               57936),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               57930);
         Lit41 = PairWithPosition.make(Lit114,
               PairWithPosition.make(Lit114, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               57833),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               57828);
         Lit40 = PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit54,
               PairWithPosition.make(Lit54, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               57639),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               57632),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               57626);
         Lit39 = PairWithPosition.make(Lit48, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               58465);
         Lit38 = PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit48, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               58361),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               58355);
         Lit37 = PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit54,
               PairWithPosition.make(Lit54, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               58333),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               58326),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               58320);
         Lit36 = (SimpleSymbol)(new SimpleSymbol("$index")).readResolve();
         Lit35 = PairWithPosition.make(Lit114,
               PairWithPosition.make(Lit114, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               58220),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               58215);
         Lit34 = (SimpleSymbol)(new SimpleSymbol("$return_text")).readResolve();
         Lit33 = PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit48, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               57936),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               57930);
         Lit32 = (SimpleSymbol)(new SimpleSymbol("$char")).readResolve();
         Lit31 = (SimpleSymbol)(new SimpleSymbol("$encrypt_string")).readResolve();
         Lit30 = (SimpleSymbol)(new SimpleSymbol("$plain_string")).readResolve();
         Lit29 = PairWithPosition.make(Lit114,
               PairWithPosition.make(Lit114, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               57833),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               57828);
         Lit28 = (SimpleSymbol)(new SimpleSymbol("$type")).readResolve();
         Lit27 = PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit54,
               PairWithPosition.make(Lit54, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               57639),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               57632),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               57626);
         Lit26 = (SimpleSymbol)(new SimpleSymbol("$i")).readResolve();
         Lit25 = (SimpleSymbol)(new SimpleSymbol("$input_text")).readResolve();
         Lit24 = (SimpleSymbol)(new SimpleSymbol("p$encrypt_value")).readResolve();
         Lit23 = PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit48, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53996),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53991),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53986),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53980);
         Lit22 = PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit48, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53889),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53883);
         Lit21 = PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit54,
               PairWithPosition.make(Lit54, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53861),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53854),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53848);
         Lit20 = PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit54,
               PairWithPosition.make(Lit54, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53719),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53712),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53706);
         Lit19 = PairWithPosition.make(Lit54,
               PairWithPosition.make(Lit54, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53691),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53683);
         Lit18 = PairWithPosition.make(Lit54,
               PairWithPosition.make(Lit54, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53594),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53586);
         Lit17 = PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit48, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53996),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53991),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53986),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53980);
         Lit16 = PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit48, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53889),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53883);
         Lit15 = PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit54,
               PairWithPosition.make(Lit54, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53861),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53854),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53848);
         Lit14 = PairWithPosition.make(Lit48,
               PairWithPosition.make(Lit54,
               PairWithPosition.make(Lit54, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53719),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53712),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53706);
         Lit13 = PairWithPosition.make(Lit54,
               PairWithPosition.make(Lit54, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53691),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53683);
         // The alphabet length. makeEncryptKeyString subtracts the shift from it to get the length
         // of the first segment, so with shift 3 the first segment is 23 characters long.
         Lit12 = IntNum.make(26);
         Lit11 = PairWithPosition.make(Lit54,
               PairWithPosition.make(Lit54, LList.Empty,
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53594),
               "/tmp/1508503289448_0.21747877270248595-0/youngandroidproject/../src/valvadex/ai_exampleuser/cryptograph/Screen1.yail",
               53586);
         // Serves as 1 everywhere: the start of the loop range, the loop step, the segment length
         // of one character, the lower bound of the shift check and the TextAlignment value of
         // Label1.
         Lit10 = IntNum.make(1);
         Lit9 = (SimpleSymbol)(new SimpleSymbol("$shift_num")).readResolve();
         Lit8 = (SimpleSymbol)(new SimpleSymbol("p$make_encrypt_key_string")).readResolve();
         Lit7 = (SimpleSymbol)(new SimpleSymbol("g$SPACE_CHAR")).readResolve();
         Lit6 = (SimpleSymbol)(new SimpleSymbol("g$SPECIAL_CHAR")).readResolve();
         Lit5 = (SimpleSymbol)(new SimpleSymbol("g$PLAIN_NUMBER")).readResolve();
         Lit4 = (SimpleSymbol)(new SimpleSymbol("g$PLAIN_ALPHABET")).readResolve();
         Lit3 = (SimpleSymbol)(new SimpleSymbol("g$ALPHABET")).readResolve();
         Lit2 = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
         Lit1 = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
         Lit0 = (SimpleSymbol)(new SimpleSymbol("Screen1")).readResolve();
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Builds only the callable ModuleMethod wrappers. The screen's contents are recorded later by
    * run and materialized by $define.
    */
   public Screen1() {
      // Registers this object as a loaded module with Kawa, so require and module lookup can find
      // it.
      ModuleInfo.register(this);
      // Every ModuleMethod below is bound to this one frame object. The frame uses the selector
      // number to pick which body to run, so the selectors must stay unique within this class.
      Screen1$frame $main = new Screen1$frame();
      $main.$main = this;
      android$Mnlog$Mnform = new ModuleMethod($main, 3, Lit102, 4097);
      add$Mnto$Mnform$Mnenvironment = new ModuleMethod($main, 4, Lit103, 8194);
      lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($main, 5, Lit104, 8193);
      is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($main, 7, Lit105, 4097);
      add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($main, 8, Lit106, 8194);
      add$Mnto$Mnevents = new ModuleMethod($main, 9, Lit107, 8194);
      add$Mnto$Mncomponents = new ModuleMethod($main, 10, Lit108, 16388);
      add$Mnto$Mnglobal$Mnvars = new ModuleMethod($main, 11, Lit109, 8194);
      add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($main, 12, Lit110, 4097);
      send$Mnerror = new ModuleMethod($main, 13, Lit111, 4097);
      process$Mnexception = new ModuleMethod($main, 14, "process-exception", 4097);
      dispatchEvent = new ModuleMethod($main, 15, Lit112, 16388);
      lookup$Mnhandler = new ModuleMethod($main, 16, Lit113, 8194);
      // Selector 17 is paired with the *the-null-value* global in $define, where it is queued
      // last.
      thunkNullValue = new ModuleMethod($main, 17, null, 0);
      thunkNullValue.setProperty("source-location", "/tmp/runtime1588660335188974872.scm:552");
      this.$define = new ModuleMethod($main, 18, "$define", 0);
      thunkAlphabet = new ModuleMethod($main, 19, null, 0);
      thunkPlainAlphabet = new ModuleMethod($main, 20, null, 0);
      thunkPlainNumber = new ModuleMethod($main, 21, null, 0);
      thunkSpecialChar = new ModuleMethod($main, 22, null, 0);
      thunkSpaceChar = new ModuleMethod($main, 23, null, 0);
      // The key-building procedures take exactly one argument, the shift. The encryption
      // procedures below take exactly four (16388).
      procMakeEncryptKeyRepl = new ModuleMethod($main, 24, null, 4097);
      procMakeEncryptKey = new ModuleMethod($main, 25, null, 4097);
      thunkMakeEncryptKey = new ModuleMethod($main, 26, null, 0);
      procEncryptValueRepl = new ModuleMethod($main, 27, null, 16388);
      procEncryptValue = new ModuleMethod($main, 28, null, 16388);
      thunkEncryptValue = new ModuleMethod($main, 29, null, 0);
      thunkFormProperties = new ModuleMethod($main, 30, null, 0);
      initLabel1Repl = new ModuleMethod($main, 31, null, 0);
      initLabel1 = new ModuleMethod($main, 32, null, 0);
      initPlainTextRepl = new ModuleMethod($main, 33, null, 0);
      initPlainText = new ModuleMethod($main, 34, null, 0);
      initLabel3Repl = new ModuleMethod($main, 35, null, 0);
      initLabel3 = new ModuleMethod($main, 36, null, 0);
      initShiftNumRepl = new ModuleMethod($main, 37, null, 0);
      initShiftNum = new ModuleMethod($main, 38, null, 0);
      initEncryptButtonRepl = new ModuleMethod($main, 39, null, 0);
      initEncryptButton = new ModuleMethod($main, 40, null, 0);
      encryptShiftAboveMax = new ModuleMethod($main, 41, null, 0);
      encryptShiftBelowMin = new ModuleMethod($main, 42, null, 0);
      // Event handlers take zero arguments. dispatchEvent applies them to the event's argument
      // list, which for a Click is empty.
      this.btn_encrypt$Click = new ModuleMethod($main, 43, Lit82, 0);
      initEncryptLabelRepl = new ModuleMethod($main, 44, null, 0);
      initEncryptLabel = new ModuleMethod($main, 45, null, 0);
      initDecryptButtonRepl = new ModuleMethod($main, 46, null, 0);
      initDecryptButton = new ModuleMethod($main, 47, null, 0);
      decryptShiftAboveMax = new ModuleMethod($main, 48, null, 0);
      decryptShiftBelowMin = new ModuleMethod($main, 49, null, 0);
      this.btn_decrypt$Click = new ModuleMethod($main, 50, Lit97, 0);
      initDecryptLabelRepl = new ModuleMethod($main, 51, null, 0);
      initDecryptLabel = new ModuleMethod($main, 52, null, 0);
   }

   /**
    * Records the screen's definitions in declaration order. Each block either binds immediately,
    * when the runtime's REPL flag is not FALSE, or queues work that $define performs. The order of
    * blocks sets the order of global binding, component creation and initialization.
    */
   public final void run(CallContext $ctx) throws Throwable {
      Consumer $result = $ctx.consumer;
      ((Runnable)require.find("com.google.youngandroid.runtime")).run();
      this.$Stdebug$Mnform$St = Boolean.FALSE;
      // The form environment is named after the screen symbol. The global-variable environment
      // gets the same name with -global-vars appended, so the two stay distinct.
      this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
      this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars").toString());
      Screen1 = null;
      this.form$Mnname$Mnsymbol = Lit0;
      this.events$Mnto$Mnregister = LList.Empty;
      this.components$Mnto$Mncreate = LList.Empty;
      this.global$Mnvars$Mnto$Mncreate = LList.Empty;
      // All four queues start empty on each run, so a second run does not duplicate components or
      // events.
      this.form$Mndo$Mnafter$Mncreation = LList.Empty;
      ((Runnable)require.find("com.google.youngandroid.runtime")).run();
      // In a REPL session the value is bound at once and the result goes to the consumer.
      // Otherwise only a thunk is queued, and $define binds the value later.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit3, "ABCDEFGHIJKLMNOPQRSTUVWXYZ"), $result);
      } else {
         // ALPHABET is the source that makeEncryptKeyString rotates. The plain side of both
         // handlers uses PLAIN_ALPHABET, so the two must hold the same 26 letters for decryption
         // to invert encryption.
         this.addToGlobalVars(Lit3, thunkAlphabet);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit4, "ABCDEFGHIJKLMNOPQRSTUVWXYZ"), $result);
      } else {
         this.addToGlobalVars(Lit4, thunkPlainAlphabet);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit5, "1234567890"), $result);
      } else {
         this.addToGlobalVars(Lit5, thunkPlainNumber);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // These special characters, the digits and the space form the shared tail of both the key
         // and the plain string. They contain no letters and no repeats, which keeps every
         // character's first match unique.
         Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit6, ",<.>/?;:'\"[{]}\\|`~!@#$%^&*()-_=+"), $result);
      } else {
         this.addToGlobalVars(Lit6, thunkSpecialChar);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit7, " "), $result);
      } else {
         this.addToGlobalVars(Lit7, thunkSpaceChar);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // A global variable holds the procedure itself, which the click handlers look up and
         // apply. In a REPL session the Repl variant is bound directly; otherwise the thunk yields
         // the procedure when $define evaluates it.
         Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit8, procMakeEncryptKeyRepl), $result);
      } else {
         this.addToGlobalVars(Lit8, thunkMakeEncryptKey);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit24, procEncryptValueRepl), $result);
      } else {
         this.addToGlobalVars(Lit24, thunkEncryptValue);
      }

      // Sets AppName and Title. Outside the REPL the setter is wrapped in a Promise, so it runs
      // only when $define forces it after the globals exist.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(Lit0, Lit47, "cryptograph", Lit48);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit49, "Screen1", Lit48), $result);
      } else {
         this.addToFormDoAfterCreation(new Promise(thunkFormProperties));
      }

      // Each component field is reset to null before its descriptor is queued. In the non-REPL
      // path the field stays null until $define creates the component.
      this.Label1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit50, Lit51, initLabel1Repl), $result);
      } else {
         // Container Lit0 is the screen symbol. $define resolves it in the form environment, where
         // it is bound to this form before any component is created.
         this.addToComponents(Lit0, Lit57, Lit51, initLabel1);
      }

      this.txt_plain_text = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit58, Lit59, initPlainTextRepl), $result);
      } else {
         this.addToComponents(Lit0, Lit61, Lit59, initPlainText);
      }

      this.Label3 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit62, Lit63, initLabel3Repl), $result);
      } else {
         this.addToComponents(Lit0, Lit64, Lit63, initLabel3);
      }

      this.txt_shift_num = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit65, Lit66, initShiftNumRepl), $result);
      } else {
         this.addToComponents(Lit0, Lit69, Lit66, initShiftNum);
      }

      this.btn_encrypt = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit70, Lit71, initEncryptButtonRepl), $result);
      } else {
         this.addToComponents(Lit0, Lit72, Lit71, initEncryptButton);
      }

      // The handler is stored under btn_encrypt$Click so dispatchEvent can resolve it. The event
      // registration that follows is deferred to $define outside the REPL.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(Lit82, this.btn_encrypt$Click);
      } else {
         this.addToFormEnvironment(Lit82, this.btn_encrypt$Click);
      }

      // Outside the REPL, only a (btn_encrypt . Click) pair is recorded here. $define passes it to
      // EventDispatcher once the form exists.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "btn_encrypt", "Click");
      } else {
         this.addToEvents(Lit71, Lit83);
      }

      this.lbl_encrypt = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit84, Lit79, initEncryptLabelRepl), $result);
      } else {
         this.addToComponents(Lit0, Lit87, Lit79, initEncryptLabel);
      }

      this.btn_decrypt = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit88, Lit89, initDecryptButtonRepl), $result);
      } else {
         this.addToComponents(Lit0, Lit90, Lit89, initDecryptButton);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(Lit97, this.btn_decrypt$Click);
      } else {
         this.addToFormEnvironment(Lit97, this.btn_decrypt$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "btn_decrypt", "Click");
      } else {
         this.addToEvents(Lit89, Lit83);
      }

      this.lbl_decrypt = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit98, Lit94, initDecryptLabelRepl), $result);
      } else {
         this.addToComponents(Lit0, Lit99, Lit94, initDecryptLabel);
      }

      // Notifier1 needs no property setup. FALSE in place of an init thunk makes $define skip it
      // in the initializer pass while still creating the component and calling its initialize
      // step.
      this.Notifier1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit100, Lit76, Boolean.FALSE), $result);
      } else {
         this.addToComponents(Lit0, Lit101, Lit76, Boolean.FALSE);
      }

      // Called after every definition has been recorded.
      runtime.initRuntime();
   }

   /**
    * Holds the same letters run binds under g$ALPHABET in the REPL branch. Keep the two copies
    * identical.
    */
   static String alphabetUpper() {
      return "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
   }

   /**
    * Must equal alphabetUpper letter for letter. If the two differ, the plain and key strings no
    * longer line up as a pure rotation and decrypting no longer returns the original letters.
    */
   static String plainAlphabetUpper() {
      return "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
   }

   /**
    * Digits sit at positions 27 to 36 of both the key and the plain string, so encryption passes
    * them through unchanged.
    */
   static String digits() {
      return "1234567890";
   }

   /**
    * 32 characters, placed after the digits in both strings. Adding a character that already
    * appears anywhere in the combined string would make starts-at find the first copy and map it
    * wrongly.
    */
   static String specialChars() {
      return ",<.>/?;:'\"[{]}\\|`~!@#$%^&*()-_=+";
   }

   /**
    * The final character of both strings, so spaces survive encryption. The full length is 26 + 10
    * + 32 + 1 = 69 characters.
    */
   static String spaceChar() {
      return " ";
   }

   /**
    * Returns the rotated key for a given shift. It reads the alphabet, digits, specials and space
    * from the global environment each time, so the result follows any change to those globals.
    */
   static Object makeEncryptKeyStringRepl(Object $shift_num) throws Throwable {
      // segment(ALPHABET, shift+1, 26−shift) joined with segment(ALPHABET, 1, shift) rotates the
      // alphabet left. With shift 3 this gives DEFGHIJKLMNOPQRSTUVWXYZ plus ABC, and then the
      // digits, specials and space are appended unchanged.
      return runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Pl, LList.list2($shift_num instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit9), " is not bound in the current context"), "Unbound Variable") : $shift_num, Lit10), Lit18, "+"), runtime.callYailPrimitive(AddOp.$Mn, LList.list2(Lit12, $shift_num instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit9), " is not bound in the current context"), "Unbound Variable") : $shift_num), Lit19, "-")), Lit20, "segment"), runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), Lit10, $shift_num instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit9), " is not bound in the current context"), "Unbound Variable") : $shift_num), Lit21, "segment")), Lit22, "join"), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit5, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit6, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit23, "join");
   }

   /**
    * Same key construction as makeEncryptKeyStringRepl, reading the same global strings. Keep the
    * two in step. The plain side used by the click handlers is PLAIN_ALPHABET plus the same tail,
    * so both strings have equal length.
    */
   static Object makeEncryptKeyString(Object $shift_num) throws Throwable {
      // Worked edge cases: shift 1 gives BCD…ZA, so A encrypts to B, and shift 25 gives ZAB…Y, so
      // A encrypts to Z. Segments start at 1, and the click handlers reject shifts outside 1 to 25
      // before calling this.
      return runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Pl, LList.list2($shift_num instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit9), " is not bound in the current context"), "Unbound Variable") : $shift_num, Lit10), Lit11, "+"), runtime.callYailPrimitive(AddOp.$Mn, LList.list2(Lit12, $shift_num instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit9), " is not bound in the current context"), "Unbound Variable") : $shift_num), Lit13, "-")), Lit14, "segment"), runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), Lit10, $shift_num instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit9), " is not bound in the current context"), "Unbound Variable") : $shift_num), Lit15, "segment")), Lit16, "join"), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit5, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit6, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit17, "join");
   }

   /**
    * The click handlers do not call this. They find the key procedure through the g$ name bound to
    * the result of the thunk.
    */
   static Procedure makeKeyProcedure() {
      return procMakeEncryptKey;
   }

   /**
    * Maps each character of input_text through two equal-length strings. When type is encrypt, it
    * finds the character's first position in plain_string and takes the character at that position
    * in encrypt_string; for any other type the roles swap. Results are appended in input order.
    */
   static Object encryptValueRepl(Object $encrypt_string, Object $plain_string, Object $input_text, Object $type) throws Throwable {
      // A local frame holds the parameters and the loop variables as fields, so the loop body can
      // read and update them across iterations when the runtime calls it once per index.
      class frame0 extends ModuleBody {
         Object $char;
         Object $encrypt_string;
         Object $index;
         Object $input_text;
         Object $plain_string;
         Object $return_text;
         Object $type;
         /**
          * Selector 1 and argument count 4097 (exactly one argument) let the runtime call this as
          * a one-argument procedure that receives the current index.
          */
         final ModuleMethod loopBody = new ModuleMethod(this, 1, null, 4097);

         /**
          * Runs once per 1-based position i. It overwrites char and index and extends return_text,
          * so the order of iterations sets the order of output characters.
          */
         void processChar(Object $i) throws Throwable {
            // segment(input, i, 1) takes the single character at position i. A field that is a
            // Package counts as an unbound variable and raises a runtime error with the message
            // shown.
            $char = runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(this.$input_text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit25), " is not bound in the current context"), "Unbound Variable") : this.$input_text, $i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit26), " is not bound in the current context"), "Unbound Variable") : $i, Lit10), Lit27, "segment");
            // starts-at gives the 1-based position of the first match, or 0 when the character is
            // absent. The search uses plain_string when encrypting and encrypt_string when
            // decrypting, which is why the two strings must each contain no repeated characters.
            $index = runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.$type instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit28), " is not bound in the current context"), "Unbound Variable") : this.$type, "encrypt"), Lit29, "=") != Boolean.FALSE ? (this.$plain_string instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit30), " is not bound in the current context"), "Unbound Variable") : this.$plain_string) : (this.$encrypt_string instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit31), " is not bound in the current context"), "Unbound Variable") : this.$encrypt_string), $char instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit32), " is not bound in the current context"), "Unbound Variable") : $char), Lit33, "starts at");
            // Takes one character at the found position from the opposite string. Example with
            // shift 3: H has index 8 in the plain string, and the key's eighth character is K.
            $return_text = runtime.callYailPrimitive(strings.string$Mnappend, LList.list2($return_text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit34), " is not bound in the current context"), "Unbound Variable") : $return_text, runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.$type instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit28), " is not bound in the current context"), "Unbound Variable") : this.$type, "encrypt"), Lit35, "=") != Boolean.FALSE ? (this.$encrypt_string instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit31), " is not bound in the current context"), "Unbound Variable") : this.$encrypt_string) : (this.$plain_string instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit30), " is not bound in the current context"), "Unbound Variable") : this.$plain_string), $index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit36), " is not bound in the current context"), "Unbound Variable") : $index, Lit10), Lit37, "segment")), Lit38, "join");
         }

         /**
          * Routes selector 1 to processChar and returns an empty result, since the loop only needs
          * the side effects. Other selectors go to the base class.
          */
         @Override
         public Object apply1(ModuleMethod method, Object arg) throws Throwable {
            if (method.selector == 1) {
               this.processChar(arg);
               return Values.empty;
            } else {
               return super.apply1(method, arg);
            }
         }

         /**
          * Accepts a single argument for selector 1 by storing it and the procedure in the call
          * context. Returning 0 reports a match so the runtime goes on to apply1.
          */
         @Override
         public int match1(ModuleMethod proc, Object value1, CallContext context) {
            if (proc.selector == 1) {
               context.value1 = value1;
               context.proc = proc;
               context.pc = 1;
               return 0;
            } else {
               return super.match1(proc, value1, context);
            }
         }
      }
      // The frame is created fresh for each call, so concurrent or nested calls do not share char,
      // index or result.
      frame0 frame = new frame0();
      frame.$encrypt_string = $encrypt_string;
      frame.$plain_string = $plain_string;
      frame.$input_text = $input_text;
      frame.$type = $type;
      // These start values are replaced on the first iteration. return_text must start as ""
      // because each step appends to it.
      frame.$index = Lit10;
      frame.$char = "";
      frame.$return_text = "";
      // Runs processChar for i = 1 through the input length with step 1. When the input is empty
      // the body never runs and the result stays "".
      runtime.yailForRange(frame.loopBody, Lit10, runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(frame.$input_text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit25), " is not bound in the current context"), "Unbound Variable") : frame.$input_text), Lit39, "length"), Lit10);
      // With shift 3, encrypting HI! gives KL!, and decrypting KL! with the same shift finds K and
      // L at positions 8 and 9 of the key and returns HI!.
      return frame.$return_text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit34), " is not bound in the current context"), "Unbound Variable") : frame.$return_text;
   }

   /**
    * Like makeKeyProcedure, this returns the stored ModuleMethod rather than calling the body.
    * Callers apply it with four arguments.
    */
   static Procedure encryptValueProcedure() {
      return procEncryptValue;
   }

   /**
    * Same per-character mapping as encryptValueRepl, using its own frame class, selector 2 and
    * type-list literals. Digits, specials and the space sit at the same positions in both strings,
    * so only letters change.
    */
   static Object encryptValue(Object $encrypt_string, Object $plain_string, Object $input_text, Object $type) throws Throwable {
      class frame1 extends ModuleBody {
         Object $char;
         Object $encrypt_string;
         Object $index;
         Object $input_text;
         Object $plain_string;
         Object $return_text;
         Object $type;
         final ModuleMethod loopBody = new ModuleMethod(this, 2, null, 4097);

         void processChar(Object $i) throws Throwable {
            $char = runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(this.$input_text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit25), " is not bound in the current context"), "Unbound Variable") : this.$input_text, $i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit26), " is not bound in the current context"), "Unbound Variable") : $i, Lit10), Lit40, "segment");
            // The type test compares against the exact text encrypt. Any other value, including
            // the decrypt that btn_decrypt$Click passes, makes the search use encrypt_string.
            $index = runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.$type instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit28), " is not bound in the current context"), "Unbound Variable") : this.$type, "encrypt"), Lit41, "=") != Boolean.FALSE ? (this.$plain_string instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit30), " is not bound in the current context"), "Unbound Variable") : this.$plain_string) : (this.$encrypt_string instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit31), " is not bound in the current context"), "Unbound Variable") : this.$encrypt_string), $char instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit32), " is not bound in the current context"), "Unbound Variable") : $char), Lit42, "starts at");
            // Output length equals input length, one character per position, because each step
            // appends a segment of length 1.
            $return_text = runtime.callYailPrimitive(strings.string$Mnappend, LList.list2($return_text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit34), " is not bound in the current context"), "Unbound Variable") : $return_text, runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.$type instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit28), " is not bound in the current context"), "Unbound Variable") : this.$type, "encrypt"), Lit43, "=") != Boolean.FALSE ? (this.$encrypt_string instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit31), " is not bound in the current context"), "Unbound Variable") : this.$encrypt_string) : (this.$plain_string instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit30), " is not bound in the current context"), "Unbound Variable") : this.$plain_string), $index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit36), " is not bound in the current context"), "Unbound Variable") : $index, Lit10), Lit44, "segment")), Lit45, "join");
         }

         @Override
         public Object apply1(ModuleMethod method, Object arg) throws Throwable {
            if (method.selector == 2) {
               this.processChar(arg);
               return Values.empty;
            } else {
               return super.apply1(method, arg);
            }
         }

         @Override
         public int match1(ModuleMethod proc, Object value1, CallContext context) {
            if (proc.selector == 2) {
               context.value1 = value1;
               context.proc = proc;
               context.pc = 1;
               return 0;
            } else {
               return super.match1(proc, value1, context);
            }
         }
      }
      frame1 frame = new frame1();
      frame.$encrypt_string = $encrypt_string;
      frame.$plain_string = $plain_string;
      frame.$input_text = $input_text;
      frame.$type = $type;
      frame.$index = Lit10;
      frame.$char = "";
      frame.$return_text = "";
      // The range is 1 to string-length(input) in steps of 1, so an empty input returns "" without
      // calling the loop body.
      runtime.yailForRange(frame.loopBody, Lit10, runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(frame.$input_text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit25), " is not bound in the current context"), "Unbound Variable") : frame.$input_text), Lit46, "length"), Lit10);
      return frame.$return_text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit34), " is not bound in the current context"), "Unbound Variable") : frame.$return_text;
   }

   /**
    * Returns the result of the last setter, the Title assignment. This is the same pair of
    * properties the REPL branch of run sets directly.
    */
   static Object setFormProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit0, Lit47, "cryptograph", Lit48);
      return runtime.setAndCoerceProperty$Ex(Lit0, Lit49, "Screen1", Lit48);
   }

   /**
    * This setter and initLabel1 apply the same properties and should be changed together. The same
    * holds for every Repl body below and its twin without that ending.
    */
   static Object initLabel1Repl() throws Throwable {
      // setAndCoerceProperty$Ex takes the component symbol, property symbol, value and target
      // type. The value is coerced to number, text or boolean before it is assigned.
      runtime.setAndCoerceProperty$Ex(Lit51, Lit52, Lit53, Lit54);
      runtime.setAndCoerceProperty$Ex(Lit51, Lit55, "평문", Lit48);
      return runtime.setAndCoerceProperty$Ex(Lit51, Lit56, Lit10, Lit54);
   }

   static Object initLabel1() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit51, Lit52, Lit53, Lit54);
      runtime.setAndCoerceProperty$Ex(Lit51, Lit55, "평문", Lit48);
      return runtime.setAndCoerceProperty$Ex(Lit51, Lit56, Lit10, Lit54);
   }

   static Object initPlainTextRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit59, Lit52, Lit53, Lit54);
      return runtime.setAndCoerceProperty$Ex(Lit59, Lit60, "영문입력", Lit48);
   }

   static Object initPlainText() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit59, Lit52, Lit53, Lit54);
      return runtime.setAndCoerceProperty$Ex(Lit59, Lit60, "영문입력", Lit48);
   }

   static Object initLabel3Repl() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Lit63, Lit55, "shift", Lit48);
   }

   static Object initLabel3() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Lit63, Lit55, "shift", Lit48);
   }

   static Object initShiftNumRepl() throws Throwable {
      // NumbersOnly is set before Text, and the initial shift is the text 1, which lies inside the
      // accepted 1 to 25 range.
      runtime.setAndCoerceProperty$Ex(Lit66, Lit67, Boolean.TRUE, Lit68);
      return runtime.setAndCoerceProperty$Ex(Lit66, Lit55, "1", Lit48);
   }

   static Object initShiftNum() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit66, Lit67, Boolean.TRUE, Lit68);
      return runtime.setAndCoerceProperty$Ex(Lit66, Lit55, "1", Lit48);
   }

   static Object initEncryptButtonRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit71, Lit52, Lit53, Lit54);
      return runtime.setAndCoerceProperty$Ex(Lit71, Lit55, "암호화", Lit48);
   }

   static Object initEncryptButton() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit71, Lit52, Lit53, Lit54);
      return runtime.setAndCoerceProperty$Ex(Lit71, Lit55, "암호화", Lit48);
   }

   /**
    * Reads the shift from txt_shift_num. If it is out of range, shows a Notifier dialog; otherwise
    * it writes the encryption of the upper-cased txt_plain_text into lbl_encrypt. Upper-casing is
    * needed because both strings contain only capital letters.
    */
   public Object btn_encrypt$Click() throws Throwable {
      // Marks this form as current, so the lookups of components and globals below resolve against
      // this screen.
      runtime.setThisForm();
      // The two range checks are passed as procedures for the runtime to evaluate and combine. A
      // non-FALSE result shows the dialog (a warning text, an empty title and a button label);
      // otherwise the handler looks up p$encrypt_value and applies it to the key for the shift,
      // the plain string, the upper-cased input and encrypt, then stores the result as text.
      return runtime.processOrDelayed$V(new Object[]{encryptShiftAboveMax, encryptShiftBelowMin}) != Boolean.FALSE ? runtime.callComponentMethod(Lit76, Lit77, LList.list3("0보다 크고 25보다 작은 수를 넣어주세요", "", "확인"), Lit78) : runtime.setAndCoerceProperty$Ex(Lit79, Lit55, Scheme.applyToArgs.applyN(new Object[]{runtime.lookupGlobalVarInCurrentFormEnvironment(Lit24, runtime.$Stthe$Mnnull$Mnvalue$St), Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit8, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.getProperty$1(Lit66, Lit55)), runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit5, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit6, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit80, "join"), runtime.callYailPrimitive(runtime.string$Mnto$Mnupper$Mncase, LList.list1(runtime.getProperty$1(Lit59, Lit55)), Lit81, "upcase"), "encrypt"}), Lit48);
   }

   /**
    * True when the shift text, compared as a number, exceeds 25.
    */
   static Object encryptShiftAboveMax() throws Throwable {
      return runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.getProperty$1(Lit66, Lit55), Lit73), Lit74, ">");
   }

   /**
    * True when the shift, compared as a number, is below 1, so 0 and negatives open the warning
    * dialog.
    */
   static Object encryptShiftBelowMin() throws Throwable {
      return runtime.callYailPrimitive(Scheme.numLss, LList.list2(runtime.getProperty$1(Lit66, Lit55), Lit10), Lit75, "<");
   }

   /**
    * Height is set first, then Width, then Text. The initial Text is a label word, which the
    * decrypt handler reads if encryption has not run yet.
    */
   static Object initEncryptLabelRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit79, Lit85, Lit86, Lit54);
      runtime.setAndCoerceProperty$Ex(Lit79, Lit52, Lit53, Lit54);
      return runtime.setAndCoerceProperty$Ex(Lit79, Lit55, "암호문", Lit48);
   }

   static Object initEncryptLabel() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit79, Lit85, Lit86, Lit54);
      runtime.setAndCoerceProperty$Ex(Lit79, Lit52, Lit53, Lit54);
      return runtime.setAndCoerceProperty$Ex(Lit79, Lit55, "암호문", Lit48);
   }

   static Object initDecryptButtonRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit89, Lit52, Lit53, Lit54);
      return runtime.setAndCoerceProperty$Ex(Lit89, Lit55, "복호화", Lit48);
   }

   static Object initDecryptButton() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit89, Lit52, Lit53, Lit54);
      return runtime.setAndCoerceProperty$Ex(Lit89, Lit55, "복호화", Lit48);
   }

   /**
    * Decrypts whatever lbl_encrypt currently shows, not user input, using the current shift. The
    * shift must therefore equal the one used for encryption, or the letters come back rotated by
    * the difference.
    */
   public Object btn_decrypt$Click() throws Throwable {
      runtime.setThisForm();
      // Same flow as the encrypt handler, except that the input is lbl_encrypt's Text and the type
      // is decrypt, so each character is searched in the key and replaced from the plain string.
      // With shift 3, K becomes H.
      return runtime.processOrDelayed$V(new Object[]{decryptShiftAboveMax, decryptShiftBelowMin}) != Boolean.FALSE ? runtime.callComponentMethod(Lit76, Lit77, LList.list3("0보다 크고 26보다 작은 수를 넣어주세요", "", "확인"), Lit93) : runtime.setAndCoerceProperty$Ex(Lit94, Lit55, Scheme.applyToArgs.applyN(new Object[]{runtime.lookupGlobalVarInCurrentFormEnvironment(Lit24, runtime.$Stthe$Mnnull$Mnvalue$St), Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit8, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.getProperty$1(Lit66, Lit55)), runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit5, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit6, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit95, "join"), runtime.callYailPrimitive(runtime.string$Mnto$Mnupper$Mncase, LList.list1(runtime.getProperty$1(Lit79, Lit55)), Lit96, "upcase"), "decrypt"}), Lit48);
   }

   /**
    * Applies the same upper bound of 25 as the encrypt check, to the same txt_shift_num field.
    */
   static Object decryptShiftAboveMax() throws Throwable {
      return runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.getProperty$1(Lit66, Lit55), Lit73), Lit91, ">");
   }

   static Object decryptShiftBelowMin() throws Throwable {
      return runtime.callYailPrimitive(Scheme.numLss, LList.list2(runtime.getProperty$1(Lit66, Lit55), Lit10), Lit92, "<");
   }

   /**
    * Uses Lit53 for Height, where the encrypt label uses Lit86, so the two result labels size
    * differently.
    */
   static Object initDecryptLabelRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit94, Lit85, Lit53, Lit54);
      runtime.setAndCoerceProperty$Ex(Lit94, Lit52, Lit53, Lit54);
      return runtime.setAndCoerceProperty$Ex(Lit94, Lit55, "복호문", Lit48);
   }

   static Object initDecryptLabel() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit94, Lit85, Lit53, Lit54);
      runtime.setAndCoerceProperty$Ex(Lit94, Lit52, Lit53, Lit54);
      return runtime.setAndCoerceProperty$Ex(Lit94, Lit55, "복호문", Lit48);
   }

   public void androidLogForm(Object message) {
   }

   /**
    * Later puts under the same symbol replace earlier ones. The log line is formatted before the
    * value is stored.
    */
   public void addToFormEnvironment(Symbol name, Object object) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
      this.form$Mnenvironment.put(name, object);
   }

   /**
    * Returns the bound value, or the given default when the name is unbound or the environment
    * does not exist yet.
    */
   public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
      // the environment is only consulted once it has been created
      if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) {
         return this.form$Mnenvironment.get(name);
      } else {
         return default$Mnvalue;
      }
   }

   /**
    * Uses FALSE as the default, the same value the init-thunk check in $define treats as absent.
    */
   public Object lookupInFormEnvironment(Symbol name) {
      return this.lookupInFormEnvironment(name, Boolean.FALSE);
   }

   /**
    * Unlike lookupInFormEnvironment, this reads form$Mnenvironment directly, so it depends on run
    * having created it.
    */
   public boolean isBoundInFormEnvironment(Symbol $name) {
      return this.form$Mnenvironment.isBound($name);
   }

   /**
    * Stores global values, which procedures and handlers read through
    * runtime.lookupGlobalVarInCurrentFormEnvironment.
    */
   public void addToGlobalVarEnvironment(Symbol name, Object object) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
      this.global$Mnvar$Mnenvironment.put(name, object);
   }

   /**
    * Prepending keeps each add constant-time. The list therefore ends up in reverse of the order
    * of calls.
    */
   public void addToEvents(Object component$Mnname, Object event$Mnname) {
      this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
   }

   /**
    * The descriptor order (container, type, name, thunk) is what $define reads with car, cadr,
    * caddr and cadddr. Changing it breaks those accessors.
    */
   public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
      this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
   }

   /**
    * $define adds the null-value entry after run finishes, so after the reverse that entry is
    * evaluated last.
    */
   public void addToGlobalVars(Object var, Object val$Mnthunk) {
      this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
   }

   /**
    * Takes any object, but $define passes each element to force. run only stores Promises here.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
   }

   /**
    * Converts the error to its string form before passing it on. A null error is passed as null.
    */
   public void sendError(Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * Shows the error in an alert with an End Application option. The error type comes from
    * YailRuntimeError when available and is Runtime Error otherwise.
    */
   public void processException(Object ex) {
      try {
         // Calls the exception's getMessage through Kawa's named-part lookup. Any failure inside
         // this method is rethrown unchecked.
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Runs the stored handler only when the registered name is bound to this exact component
    * object. Handler errors are reported through processException and leave the result false.
    */
   @Override
   public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
      boolean handled = false;
      // The component name from the dispatcher is turned into a symbol so it matches the keys that
      // $define stored.
      SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
      // An unbound name means no component of that name exists on this form, so the registration
      // is removed and later events for it stop arriving here.
      if (this.isBoundInFormEnvironment(registeredSymbol)) {
         // Compares by identity. A name bound to a different object returns false without
         // unregistering.
         if (this.lookupInFormEnvironment(registeredSymbol) == componentObject) {
            // Resolves the handler by the combined component and event name under which run stored
            // it, such as btn_encrypt$Click.
            Object handler = this.lookupHandler(registeredComponentName, eventName);

            try {
               // The event arguments are converted to a Scheme list and applied. Click handlers
               // take none, so a Click carries an empty array.
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               handled = true;
            } catch (Throwable exception) {
               // Logs the message and prints the stack trace before alerting, and the method then
               // returns false.
               this.androidLogForm(exception.getMessage());
               exception.printStackTrace();
               this.processException(exception);
            }
         }
      } else {
         // Only this branch unregisters, so a bound name that points at another object keeps its
         // registration.
         EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      }

      return handled;
   }

   /**
    * Null names pass through as null strings to makeFullEventName. The result is looked up with
    * the default FALSE when no handler is bound.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      String componentNameString = componentName == null ? null : componentName.toString();
      String eventNameString = eventName != null ? eventName.toString() : null;
      // Converts the combined name to a symbol, since handlers were stored under symbols.
      return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentNameString, eventNameString)));
   }

   /**
    * Materializes the screen in a fixed order: run, self-binding, event registration, globals,
    * forced promises, component creation, initializers and then component initialize calls. Each
    * later step looks up what the earlier ones bound.
    */
   @Override
   public void $define() {
      try {
         // Scheme is made the default language before run, which evaluates Scheme procedures and
         // literals.
         Language.setDefaults(Scheme.getInstance());
         try {
            // An Exception from run is reported and $define carries on, so later steps can run
            // against a partly recorded screen.
            this.run();
         } catch (Exception exception) {
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
         }

         // Publishes the live form only after run has recorded everything.
         Screen1 = this;
         // Binds the screen's own name to this form. Component descriptors use that name as their
         // container, so this must happen before the creation loop.
         this.addToFormEnvironment(Lit0, this);

         // Registers each recorded (component . event) pair with the dispatcher, converting both
         // parts to strings.
         for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
            Object event$Mninfo = ((Pair)rest).getCar();
            Object componentId = lists.car.apply1(event$Mninfo);
            String componentName = componentId == null ? null : componentId.toString();
            Object eventId = lists.cdr.apply1(event$Mninfo);
            EventDispatcher.registerEventForDelegation(this, componentName, eventId == null ? null : eventId.toString());
         }

         try {
            // Adds *the-null-value* as the final global, after all the recorded ones.
            this.addToGlobalVars(Lit2, thunkNullValue);
            // Reversing restores declaration order, so ALPHABET and the other strings are bound
            // before the procedure globals.
            LList var$Mnval$Mnpairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
            for (Object rest = var$Mnval$Mnpairs; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
               Object var$Mnval = ((Pair)rest).getCar();
               Object var = lists.car.apply1(var$Mnval);
               Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
               // Each thunk is applied and its result bound, so a global holds a value or a
               // procedure, never the thunk itself.
               this.addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(val$Mnthunk));
            }

            // Forced in declaration order after the globals are bound, which here sets AppName and
            // Title.
            for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
               misc.force(((Pair)rest).getCar());
            }

            // The reversed list is kept and reused by the next three loops, so creation,
            // initialization and initialize calls all follow declaration order.
            LList component$Mndescriptors = lists.reverse(this.components$Mnto$Mncreate);
            for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
               Object component$Mninfo = ((Pair)rest).getCar();
               Object component$Mnname = lists.caddr.apply1(component$Mninfo);
               Object component$Mntype = lists.cadr.apply1(component$Mninfo);
               Object component$Mncontainer = this.lookupInFormEnvironment((Symbol)lists.car.apply1(component$Mninfo));
               // Invoke.make builds the component from its class name and its container object,
               // which the form environment resolves by symbol.
               Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
               // Writes the new object into the public field of the same name. The field must
               // exist and have a compatible type.
               SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
               this.addToFormEnvironment((Symbol)component$Mnname, component$Mnobject);
            }

            // Runs only after every component exists and is bound, because an initializer sets
            // properties by looking components up by name.
            for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
               Object component$Mninfo = ((Pair)rest).getCar();
               Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
               // FALSE marks a component without property setup, such as Notifier1.
               if (init$Mnthunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(init$Mnthunk);
               }
            }

            // The third pass hands each field's component to the form's initialize step, after all
            // properties have been set.
            for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
               Object component$Mninfo = ((Pair)rest).getCar();
               Object component$Mnname = lists.caddr.apply1(component$Mninfo);
               this.callInitialize(SlotGet.field.apply2(this, component$Mnname));
            }
         } catch (YailRuntimeError exception) {
            // A YailRuntimeError in any of these passes stops the remaining setup for this screen
            // and is shown through processException. Other throwables are rethrown.
            this.processException(exception);
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // Joins the names of the given symbols into one symbol.
   public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) throws Throwable {
      // Converts each symbol to its name, prepending as it goes, then reverses before joining. For
      // example, symbols a and bc give names bc, a, which reverse to a, bc and join into the
      // symbol abc.
      LList symbols = LList.makeList(argsArray, 0);
      LList names = LList.Empty;
      Object rest = symbols;
      while (rest != LList.Empty) {
         Pair pair = (Pair)rest;
         rest = pair.getCdr();
         // Every element must be a Symbol. Any other element fails the cast.
         names = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), names);
      }

      return misc.string$To$Symbol((CharSequence)Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
   }

   /**
    * Returns Java null. This is the value given to the *the-null-value* global when its thunk
    * runs.
    */
   static Object nullValueThunkBody() {
      return null;
   }

   /**
    * Runs the module body with output discarded. Any failure is kept and handed to runCleanup
    * together with the original consumer.
    */
   @Override
   public void run() {
      CallContext instance = CallContext.getInstance();
      Consumer consumer = instance.consumer;
      // Swaps in a discarding consumer, so the REPL-branch results that run writes to its consumer
      // are dropped.
      instance.consumer = VoidConsumer.instance;
      Throwable failure;
      try {
         this.run(instance);
         failure = null;
      } catch (Throwable thrown) {
         failure = thrown;
      }
      // Receives the saved consumer, so the call context gets back the consumer it had before run.
      ModuleBody.runCleanup(instance, failure, consumer);
   }

   /**
    * Throws any Throwable without wrapping or declaring it, by casting to a generic exception
    * type. Callers write throw rethrow(e) so the compiler sees the branch end, but the method
    * never returns.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
