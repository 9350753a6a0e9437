/*
 * Coroutine body that opens an email chooser with a bug report built from the shared
 * AboutDependencies and the text in builder. invoke makes a fresh copy through create and runs
 * invokeSuspend once. The body has no suspension point, so it finishes in that call and returns
 * Unit. When no app can take the email, an error message goes to activityCallback if one is set.
 */
package app.about;

import com.valvanix.android.lib.material.MaterialAboutActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import androidx.appcompat.app.AppCompatActivity;

import com.valvanix.ping.R;

public final class BugReportSender extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AboutDependencies dependencies;
    public final StringBuilder     builder;

    public BugReportSender(AboutDependencies dependencies, StringBuilder builder, Continuation completion) {
        // Arity 2 matches invoke's two arguments: the receiver value and the continuation.
        super(2, completion);
        this.dependencies = dependencies;
        this.builder      = builder;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        BugReportSender sender = (BugReportSender) create(arg1, (Continuation) arg2);
        Unit unit = Unit.INSTANCE;
        sender.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BugReportSender(this.dependencies, this.builder, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AboutDependencies deps = this.dependencies;
        AppCompatActivity ctx = deps.context;
        String           mail    = ctx.getString(R.string.about_bug_report_email);
        String           chooser = ctx.getString(R.string.bug_report_choser_mail_app_title);
        // The first read of either Lazy runs AppInfoProvider's package lookup. A name MyApp and
        // version 1.2#7 give "MyApp 1.2#7 Bug Report".
        String           subject = deps.appName.getValue() + " " + deps.version.getValue() + " Bug Report";
        String           body    = this.builder.toString();
        if (!deps.intentUtil.sendEmail(ctx, chooser, mail, subject, body)) {
            MaterialAboutActivity.AboutFragment callback = deps.activityCallback;
            if (callback != null) {
                callback.showMessage(ctx.getString(R.string.error_no_suitable_program_available));
            }
        }
        return Unit.INSTANCE;
    }
}
