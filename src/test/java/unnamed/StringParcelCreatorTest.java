/*
 * Builds SafeParcel objects with SafeParcelWriter and decodes them with StringParcelCreator. Field
 * 2 gives the value, a repeated field 2 leaves the last one, and other fields are skipped. With no
 * field 2 the value is null. A field whose size reaches past the object's end raises
 * ParseException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.zzaxq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringParcelCreatorTest {
    private static zzaxq read(Parcel parcel) {
        // The creator reads from the current position, so the parcel is rewound after writing.
        parcel.setDataPosition(0);
        return (zzaxq) new StringParcelCreator().createFromParcel(parcel);
    }

    @Test
    public void readsTheLastField2AndSkipsOthers() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, "first", false);
        SafeParcelWriter.writeInt(parcel, 1, 42);
        // Field 2 is written a second time after field 1, and this later "frame" is the value
        // expected.
        SafeParcelWriter.writeString(parcel, 2, "frame", false);
        SafeParcelWriter.writeString(parcel, 3, "other", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        assertEquals("frame", read(parcel).value);
        parcel.recycle();
    }

    @Test
    public void withoutField2TheValueIsNull() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 42);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        assertNull(read(parcel).value);
        parcel.recycle();
    }

    @Test
    public void aFieldRunningPastTheObjectEndIsRefused() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // field 3 claims 8 bytes, but the object ends after 4 of them
        parcel.writeInt((8 << 16) | 3);
        parcel.writeInt(0);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        // The extra int after the object lets field 3's claimed 8 bytes fit in the parcel, so the
        // refusal comes from the object's end and not the parcel's.
        parcel.writeInt(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> read(parcel));
        parcel.recycle();
    }
}
