/*
 * Starts the program in its host (test host only, not a test): the shared stand-in server starts
 * (StubServer.shared()), the system property zenvovan.service.url points the app at it (the test
 * host's StubServerPlugin), Robolectric creates the application
 * class and starts the launcher activity named in the manifest, the app goes on as it does for a
 * user (the activities it starts are started in turn), and the visible texts of the screen it
 * reached are printed. Run it with
 *     mvn -B -o -q test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false
 * Until the manifest names the application class and a launcher activity that are in the build,
 * it runs on a plain Application and says what is missing.
 */
package stubserver;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.pluginapi.config.GlobalConfigProvider;
import org.robolectric.shadows.ShadowApplication;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProviderClient;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

@RunWith(RunApp.Host.class)
public class RunApp {

    /** The application class the manifest names. */
    static final String APPLICATION = "com.lanvavio.zenvovan.ServiceTalentApplication";
    /** How long the app may go on by itself after the last screen change. */
    private static final Duration SETTLE = Duration.ofSeconds(6);

    /**
     * Robolectric; the test host's StubServerPlugin points the app at the shared stand-in server
     * before the application is created. The application class from the manifest is used when the
     * build has it.
     */
    public static class Host extends RobolectricTestRunner {
        public Host(Class<?> testClass) throws InitializationError {
            super(testClass, defaultInjector().bind(GlobalConfigProvider.class, Host::globalConfig).build());
        }

        private static Config globalConfig() {
            Config.Builder config = new Config.Builder();
            if (!inBuild(APPLICATION)) config.setApplication(Application.class);
            return config.build();
        }

        static boolean inBuild(String className) {
            try {
                Class.forName(className, false, Host.class.getClassLoader());
                return true;
            } catch (ClassNotFoundException e) {
                return false;
            }
        }
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Stand-in server: " + StubServer.shared().baseUrl());
        System.out.println("Application: " + app.getClass().getName()
                + (app.getClass() == Application.class ? " (" + APPLICATION + " is not in the build yet)" : ""));

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        if (launchers.isEmpty()) {
            System.out.println("The manifest names no launcher activity yet: nothing to start.");
            return;
        }
        String launcher = launchers.get(0).activityInfo.name;
        if (!Host.inBuild(launcher)) {
            System.out.println("The launcher activity " + launcher + " is not in the build yet.");
            return;
        }
        launch.setClassName(app, launcher);
        // Android creates the manifest's providers when the process starts: androidx.startup's
        // brings the process lifecycle (which runs the version check) in. Robolectric creates a
        // provider when a client asks for it.
        ContentProviderClient startup = app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".androidx-startup");
        if (startup != null) startup.close();
        // A device has an ANDROID_ID, which every call's common fields carry; Robolectric's has none.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c0e7b21d864");
        Activity screen = startActivity(launch);
        ShadowApplication shadowApp = shadowOf(app);
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < SETTLE.toMillis()) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowApp.getNextStartedActivity();
            if (next != null && next.getComponent() != null && Host.inBuild(next.getComponent().getClassName())) {
                System.out.println("  -> " + next.getComponent().getClassName());
                screen = startActivity(next);
                quietSince = System.currentTimeMillis();
            }
        }
        System.out.println("Screen reached: " + screen.getClass().getName() + (screen.isFinishing() ? " (finishing)" : ""));
        List<String> texts = new ArrayList<>();
        collectTexts(screen.getWindow().getDecorView(), texts);
        if (texts.isEmpty()) System.out.println("  (no visible text)");
        for (String text : texts) System.out.println("  | " + text);
    }

    private static Activity startActivity(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("Starting " + type.getName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts a user sees: shown TextViews and the text of Compose content. */
    private static void collectTexts(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof ViewRootForTest) {
            collectSemantics(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
            else if (((TextView) view).getHint() != null) out.add("[" + ((TextView) view).getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }

    private static void collectSemantics(SemanticsNode node, List<String> out) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (AnnotatedString line : text) out.add(line.getText());
        for (SemanticsNode child : node.getChildren()) collectSemantics(child, out);
    }
}
