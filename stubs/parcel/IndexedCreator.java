// Stand-in for the build's merged Parcelable.Creator (kind 7: ActivityResult.CREATOR, kind 8: IntentSenderRequest.CREATOR), reading what app/activity/result writes.
package parcel;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import app.activity.result.ActivityResultParcel;
import app.activity.result.IntentSenderRequest;

public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind == 7) {
            int resultCode = in.readInt();
            return new ActivityResultParcel(resultCode, in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in));
        }
        IntentSender sender = in.readParcelable(IntentSender.class.getClassLoader());
        Intent fillIn = in.readParcelable(Intent.class.getClassLoader());
        return new IntentSenderRequest(sender, fillIn, in.readInt(), in.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 7 ? new ActivityResultParcel[size] : new IntentSenderRequest[size];
    }
}
