/*
 * Rebuilds a credential from a ParcelWriter block; the kind picks the class: 9 GitHub
 * credential, 11 passkey, 20 web provider credential.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import auth.GitHubAuthCredential;
import auth.PasskeyInfo;
import auth.WebProviderCredential;

import com.google.android.gms.internal.firebase_auth_api.r4;

/**
 * Reads a block written by ParcelWriter into a slot array indexed by field id, then builds the
 * credential class chosen by kind from those slots.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * The high 16 bits give the size; 0xFFFF means the real length follows as the next int, which
     * is what ParcelWriter always writes.
     */
    private static int size(Parcel in, int header) {
        int size = header >>> 16;
        return size == 0xFFFF ? in.readInt() : size;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // The block header's id is ignored. For example, length 40 read ending at position 8 gives
        // end 48.
        int end = size(in, in.readInt());
        end += in.dataPosition();
        Object[] f = new Object[8];
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int id = header & 0xFFFF;
            int next = size(in, header);
            next += in.dataPosition();
            // Ids 8 and above are dropped. Field 4 of kind 20 is a parcelable, and every other
            // field is read as a string.
            if (id < f.length) {
                f[id] = kind == 20 && id == 4 ? r4.CREATOR.createFromParcel(in) : in.readString();
            }
            // Unknown fields are skipped.
            in.setDataPosition(next);
        }
        // Leaves the parcel just past the block even if the last field read stopped short.
        in.setDataPosition(end);
        switch (kind) {
            case 9:
                return new GitHubAuthCredential((String) f[1]);
            case 11:
                return new PasskeyInfo((String) f[1], (String) f[2], (String) f[3]);
            // Every kind besides 9 and 11 lands here; absent fields stay null.
            default:
                return new WebProviderCredential((String) f[1], (String) f[2], (String) f[3], (r4) f[4], (String) f[5], (String) f[6], (String) f[7]);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 9:
                return new GitHubAuthCredential[size];
            case 11:
                return new PasskeyInfo[size];
            default:
                return new WebProviderCredential[size];
        }
    }
}
