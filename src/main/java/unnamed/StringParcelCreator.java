/*
 * Rebuilds a zzaxq from a safe-parcel. Headers are read up to the end offset given by
 * validateObjectHeader, field 2 supplies the string and other fields are skipped. ensureAtEnd then
 * checks that reading stopped at that end. newArray gives Parcelable typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.zzaxq;

public final class StringParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
	  int end = SafeParcelReader.validateObjectHeader(parcel);
	  String value = null;
	  while (parcel.dataPosition() < end) {
	      int header = parcel.readInt();
	      // the low 16 bits of the header hold the field id
	      switch ((65535 & header)) {
	          case 2:
	              // If field 2 never appears, zzaxq gets null; if it repeats, the last one wins.
	              value = SafeParcelReader.createString(parcel, header);
	              continue;
	          default:
	              SafeParcelReader.skipUnknownField(parcel, header);
	              continue;
	      }
	  }
	  SafeParcelReader.ensureAtEnd(parcel, end);
	  return new zzaxq(value);
  }

  @Override
  public final Object[] newArray(int size) {
	  return new zzaxq[size];
  }
}
