package top.lorrenia.privacy;

import android.app.Activity;
import android.app.Dialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;

import top.lorrenia.model_privacy.R;

/**
 * Asks the user on the top activity to agree to the privacy terms, once. The callback runs only
 * after consent; refusing closes the activity and stores nothing, so the next launch asks again.
 */
public class PrivacyInit {
    public static String KEY_AGREED = "privacyAgreed";

    public void init(Runnable callback) {
        // getBoolean gives false for a key never stored, so a fresh install or cleared preferences
        // shows the dialog again.
        if (SPUtils.getInstance().getBoolean(KEY_AGREED)) {
            callback.run();
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        Dialog dialog = new Dialog(activity, R.style.dialog_custom);
        dialog.setContentView(R.layout.dialog_yinshi);
        // Back and outside touches don't dismiss it, so the only ways out are the two buttons.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.tvSure).setOnClickListener(v -> {
            // Consent is stored before the callback runs, so it is kept even if the callback
            // throws.
            SPUtils.getInstance().put(KEY_AGREED, true);
            dialog.dismiss();
            callback.run();
        });
        dialog.findViewById(R.id.tvClose).setOnClickListener(v -> {
            dialog.dismiss();
            activity.finish();
        });
        dialog.show();
    }
}
