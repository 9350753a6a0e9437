package app.about;

import com.valvanix.android.lib.material.MaterialAboutActivity;

import core.UnitValue;

import coroutines.ContinuationHandle;

import functions.TwoArgFunction;

import lambdas.SuspendBlock;

import results.Results;

import ui.AppActivity;

/**
 * Suspend block with two arguments that emails the text in the builder as a bug report.
 */
public final class BugReportSender extends SuspendBlock implements TwoArgFunction {

    public final AboutDependencies dependencies;
    public final StringBuilder     builder;

    public BugReportSender(AboutDependencies dependencies, StringBuilder builder, ContinuationHandle completion) {
        super(2, completion);
        this.dependencies = dependencies;
        this.builder      = builder;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // A fresh instance gets the completion, so this instance's state is never reused across
        // runs.
        BugReportSender sender = (BugReportSender) create(arg1, (ContinuationHandle) arg2);
        UnitValue unit = UnitValue.INSTANCE;
        sender.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        return new BugReportSender(this.dependencies, this.builder, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        AboutDependencies deps = this.dependencies;
        AppActivity      ctx = deps.context;
        String           mail    = ctx.getString(R.string.about_bug_report_email);
        String           chooser = ctx.getString(R.string.bug_report_choser_mail_app_title);
        // Reading both LazyValues here can trigger the package lookups on first use.
        String           subject = deps.appName.getValue() + " " + deps.version.getValue() + " Bug Report";
        String           body    = this.builder.toString();
        // A false return from sendEmail means no mail app took the intent, and the user is told
        // only if a fragment callback is attached.
        if (!deps.intentUtil.sendEmail(ctx, mail, chooser, subject, body)) {
            MaterialAboutActivity.AboutFragment callback = deps.activityCallback;
            if (callback != null) {
                callback.showMessage(ctx.getString(R.string.error_no_suitable_program_available));
            }
        }
        return UnitValue.INSTANCE;
    }
}
