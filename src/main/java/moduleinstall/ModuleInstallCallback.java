/*
 * Routes module-install service callbacks into one task. The requestType given at construction
 * picks which override hands its Status and response, with completionSource, to TaskUtil.a. Type 0
 * goes through E0 with its availability response, 1 through d3 with a null result, 2 and 3 through
 * x0, and 4 through P2 with its intent response. Every other case falls back to the zaa
 * implementation.
 */
package moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleInstallCallback extends zaa {
    /**
     * Only the override matching this value acts; a value that matches no case leaves every
     * callback to super.
     */
    public final int requestType;
    public final TaskCompletionSource completionSource;

    public ModuleInstallCallback(TaskCompletionSource taskCompletionSource, int requestType) {
        this.requestType = requestType;
        this.completionSource = taskCompletionSource;
    }

    @Override
    public void E0(Status status, ModuleAvailabilityResponse moduleAvailabilityResponse) {
        switch (this.requestType) {
            case 0:
                TaskUtil.a(status, moduleAvailabilityResponse, this.completionSource);
                return;
            default:
                super.E0(status, moduleAvailabilityResponse);
                return;
        }
    }

    @Override
    public void P2(Status status, ModuleInstallIntentResponse moduleInstallIntentResponse) {
        switch (this.requestType) {
            case 4:
                TaskUtil.a(status, moduleInstallIntentResponse, this.completionSource);
                return;
            default:
                super.P2(status, moduleInstallIntentResponse);
                return;
        }
    }

    @Override
    public void d3(Status status) {
        switch (this.requestType) {
            case 1:
                // d3 receives no response object, so null is passed as the result.
                TaskUtil.a(status, null, this.completionSource);
                return;
            default:
                super.d3(status);
                return;
        }
    }

    @Override
    public void x0(Status status, ModuleInstallResponse moduleInstallResponse) {
        switch (this.requestType) {
            case 2:
                TaskUtil.a(status, moduleInstallResponse, this.completionSource);
                return;
            case 3:
                if (moduleInstallResponse != null) {
                    throw null;
                }
                TaskUtil.a(status, null, this.completionSource);
                if (status.w > 0 || moduleInstallResponse != null && moduleInstallResponse.x) {
                    Preconditions.i(null, "Listener must not be null");
                    throw null;
                }
                return;
            default:
                super.x0(status, moduleInstallResponse);
                return;
        }
    }
}
