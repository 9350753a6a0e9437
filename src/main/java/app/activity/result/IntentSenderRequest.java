/*
 * Parcelable carrier of an IntentSender, an optional fill-in Intent and two flag ints, so that a
 * sender-based request can travel through a Parcel or Bundle.
 */
package app.activity.result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.IndexedCreator;

import runtime.ParameterCheck;

/** Parcelable request that wraps an [IntentSender] with its fill-in intent and flags. */
public final class IntentSenderRequest implements Parcelable {

  public final IntentSender intentSender;
  public final Intent fillInIntent;
  public final int flagsMask;
  public final int flagsValues;

  /** Creates new [IntentSenderRequest] instance. */
  public IntentSenderRequest(
      IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
    this.intentSender = intentSender;
    this.fillInIntent = fillInIntent;
    this.flagsMask = flagsMask;
    this.flagsValues = flagsValues;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    ParameterCheck.checkParameterNotNull(dest, "dest");
    // Fields are written as sender, fill-in intent, mask, then values. Reading back must follow
    // exactly this order, or the two ints land in the wrong fields.
    dest.writeParcelable(this.intentSender, flags);
    dest.writeParcelable(this.fillInIntent, flags);
    dest.writeInt(this.flagsMask);
    dest.writeInt(this.flagsValues);
  }

  public static final Creator<IntentSenderRequest> CREATOR = new IndexedCreator(8);

}
