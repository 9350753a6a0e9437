/*
 * Parcelable holder of an activity result code and an optional Intent, written field by field and
 * printed with the standard result names.
 */
package app.activity.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.IndexedCreator;

import runtime.ParameterCheck;

/** [ActivityResult] wrapper that can be written to/read from a [Bundle]. */
public final class ActivityResultParcel implements Parcelable {

  public final int resultCode;
  public final Intent data;

  /** Creates new [ActivityResultParcel] instance. */
  public ActivityResultParcel(int resultCode, Intent data) {
    this.resultCode = resultCode;
    this.data = data;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    ParameterCheck.checkParameterNotNull(dest, "dest");
    dest.writeInt(this.resultCode);
    // A 1/0 presence flag comes before the Intent, so a null data writes only two ints. Reading
    // back must take the code, then the flag, and then the Intent only when the flag is 1.
    dest.writeInt(this.data == null ? 0 : 1);
    if (this.data != null) {
      this.data.writeToParcel(dest, flags);
    }
  }

  @Override
  public final String toString() {
    String resultText;
    switch (this.resultCode) {
      // -1 and 0 match Activity.RESULT_OK and RESULT_CANCELED. Any other code, for example 5, is
      // printed as its number.
      case -1:
        resultText = "RESULT_OK";
        break;
      case 0:
        resultText = "RESULT_CANCELED";
        break;
      default:
        resultText = String.valueOf(this.resultCode);
    }

    return "ActivityResult{resultCode=" + resultText + ", data=" + this.data + '}';
  }

  public static final Creator<ActivityResultParcel> CREATOR = new IndexedCreator(7);

}
