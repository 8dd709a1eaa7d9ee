/*
 * Walks through startup for reading rather than checking. It prints the dialog's three texts,
 * agrees, then prints the URL the WebView loaded and the object bound as "android". It asserts
 * nothing, so it fails only if a step throws.
 */
package top.lorrenia.justwengame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app as the phone would, then agrees to the privacy terms as the user would. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Utils.init(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each text is printed on its own line of the test output.
        for (int id : new int[]{R.id.tvContent, R.id.tvSure, R.id.tvClose}) {
            System.out.println("dialog: " + ((TextView) dialog.findViewById(id)).getText());
        }

        // Agreeing here is what adds the WebView to flRoot and loads the page that is read next.
        dialog.findViewById(R.id.tvSure).performClick();
        WebView webView = (WebView) ((FrameLayout) activity.findViewById(R.id.flRoot)).getChildAt(0);
        System.out.println("page: " + shadowOf(webView).getLastLoadedUrl());
        System.out.println("bridge: android -> " + shadowOf(webView).getJavascriptInterface("android"));
    }
}
