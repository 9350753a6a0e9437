/*
 * Starts external activities for web links and email. openUrl builds a VIEW intent, and sendEmail
 * builds a SEND intent wrapped in a chooser. Both go through launchActivity, which turns a missing
 * handler into a logged false instead of an exception. The Context field is used only for the
 * default chooser title.
 */
package app.ui2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.log.Logger;

import com.valvanix.ping.R;

public final class IntentLauncher {

    public final Context context;

    public IntentLauncher(Context context) {
        this.context = context;
    }

    public final boolean openUrl(Activity activity, String url, int flags) {

        Intrinsics.checkNotNullParameter(activity, "activity");
        final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));

        // A flags value of 0 leaves the intent's flags untouched. Any other value replaces all of
        // them rather than adding to them.
        if (flags != 0) {
           intent.setFlags(flags);
        }
        return launchActivity(activity, intent);
    }

    public final boolean sendEmail(AppCompatActivity activity, String titleEmailPicker, String recipient, String subject, String body) {

        Intrinsics.checkNotNullParameter(subject, "subject");
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:"));
        Intent intent2 = new Intent("android.intent.action.SEND");
        intent2.putExtra("android.intent.extra.EMAIL", new String[]{recipient});
        intent2.putExtra("android.intent.extra.SUBJECT", subject);
        intent2.putExtra("android.intent.extra.TEXT", body);
        // The SENDTO selector with a mailto URI limits matching to apps that handle that URI. The
        // SEND intent carries the recipient, subject and body extras.
        intent2.setSelector(intent);

        // An empty title falls back to the emailchooser_title string resource. A null title would
        // throw here instead.
        if (titleEmailPicker.length() <= 0) {
            titleEmailPicker = this.context.getString(R.string.emailchooser_title);
            Intrinsics.checkNotNull(titleEmailPicker);
        }

        Intent createChooser = Intent.createChooser(intent2, titleEmailPicker);
        Intrinsics.checkNotNullExpressionValue(createChooser, "createChooser(...)");
        return launchActivity(activity, createChooser);
    }

    public static boolean launchActivity(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Logger.log("IntentUtil", "Activity not found: " + e.getMessage(), e);
            return false;
        }
    }
}
