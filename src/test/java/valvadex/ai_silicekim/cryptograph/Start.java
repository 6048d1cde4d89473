/*
 * Starts the screen the way the launcher would and hands it and its views to Screen1Test; its own
 * test prints what the screen shows.
 */
package valvadex.ai_silicekim.cryptograph;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README.md): starts the app as Android does, through the manifest's launcher
 * intent, under Robolectric, and prints the screen's title and each component's text.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

   static Screen1 launch() throws Exception {
      Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(RuntimeEnvironment.getApplication().getPackageName());
      // The launcher activity is found through the manifest. If no activity declares MAIN and
      // LAUNCHER for this package, launcher is null and the next line throws.
      ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
      Class<? extends Activity> activity = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
      // setup() runs create, start and resume, so onCreate has built the components before the
      // screen is returned. The cast fails if the launcher activity is not Screen1.
      return (Screen1)Robolectric.buildActivity(activity, new Intent(main).setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name)).setup().get();
   }

   // The component views of a form's layout, in order.
   static List<TextView> views(Activity form) {
      // The content view's first child is the layout that Form.onCreate installs. Every child is
      // cast to TextView, which holds because only Label, TextBox and Button add views to it.
      ViewGroup layout = (ViewGroup)((ViewGroup)form.findViewById(android.R.id.content)).getChildAt(0);
      List<TextView> views = new ArrayList<>();
      for (int i = 0; i < layout.getChildCount(); i++) {
         views.add((TextView)layout.getChildAt(i));
      }
      return views;
   }

   @Test
   public void start() throws Exception {
      Screen1 screen = launch();
      System.out.println("title: " + screen.getTitle());
      for (TextView view : views(screen)) {
         System.out.println(view.getClass().getSimpleName() + ": " + view.getText() + (view.getHint() == null ? "" : " (hint: " + view.getHint() + ")"));
      }
   }
}
