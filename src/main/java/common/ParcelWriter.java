/*
 * Writes a parcel block of numbered fields: each field and the whole block start with a header
 * int (id in the low 16 bits, 0xFFFF in the high ones) followed by the length; ParcelCreator
 * reads it back. Null values leave their field out.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    // Returns the position where the block's content starts.
    public static int beginHeader(int headerId, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | headerId);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishHeader(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int fieldId, String value) {
        if (value != null) {
            int start = beginHeader(fieldId, parcel);
            parcel.writeString(value);
            finishHeader(start, parcel);
        }
    }

    public static void writeLong(Parcel parcel, int fieldId, long value) {
        int start = beginHeader(fieldId, parcel);
        parcel.writeLong(value);
        finishHeader(start, parcel);
    }

    public static void writeParcelable(Parcel parcel, int fieldId, Parcelable value, int flags) {
        if (value != null) {
            int start = beginHeader(fieldId, parcel);
            value.writeToParcel(parcel, flags);
            finishHeader(start, parcel);
        }
    }
}
