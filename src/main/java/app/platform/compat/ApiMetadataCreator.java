/*
 * Parcelable creator that rebuilds ApiMetadata from a Parcel. When the next int matches a fixed
 * marker, zzb.a reads the metadata from the parcel. Otherwise the read position is moved back and
 * ApiMetadata.x is returned. The static block creates a zzb before publishing CREATOR.
 */
package app.platform.compat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.zzb;

public final class ApiMetadataCreator implements Parcelable.Creator {
    public static final ApiMetadataCreator CREATOR;

    static {
        new zzb();
        CREATOR = new ApiMetadataCreator();
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int dataPosition = parcel.dataPosition();
        ApiMetadata apiMetadata;
        // A marker int precedes serialized metadata; without it, rewind and use the default.
        if (parcel.readInt() == -204102970) {
            apiMetadata = zzb.a(parcel);
        } else {
            parcel.setDataPosition(dataPosition - 4);
            apiMetadata = ApiMetadata.x;
        }
        return apiMetadata;
    }

    @Override
    public final Object[] newArray(int i) {
        return new ApiMetadata[i];
    }
}
