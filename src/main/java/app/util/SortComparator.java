package app.util;

import java.io.File;
import java.util.Comparator;

import shared.NamedItem;

import storage.CacheFiles;

/**
 * Comparator whose ordering is chosen by its kind.
 */
public final class SortComparator implements Comparator {

    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        // Every branch casts both arguments, so the kind must match the element type or the
        // comparison throws ClassCastException.
        switch (kind) {
            case 0: {
                // Sorts byte arrays by element count ascending, then by value.
                byte[] left = (byte[]) lhs;
                byte[] right = (byte[]) rhs;
                if (left.length != right.length) {
                    // Length subtraction cannot overflow because array lengths are non-negative.
                    return left.length - right.length;
                }
                for (int i = 0; i < left.length; i++) {
                    byte l = left[i];
                    byte r = right[i];
                    if (l != r) {
                        // Bytes are compared signed, so 0x80 sorts before 0x00.
                        return l - r;
                    }
                }
                return 0;
            }
            case 1: {
                // Sorts files by modification date descending (newest first).
                File leftFile = (File) lhs;
                // The arguments are swapped to get descending order.
                return Long.compare(((File) rhs).lastModified(), leftFile.lastModified());
            }
            case 2: {
                // Sorts items by name.
                return ((NamedItem) lhs).name.compareTo(((NamedItem) rhs).name);
            }
            case 3: {
                // Sorts files in reverse name order.
                File leftFile = (File) lhs;
                return ((File) rhs).getName().compareTo(leftFile.getName());
            }
            default: {
                // Sorts files by the name prefix of length CacheFiles.prefixLength.
                File leftFile  = (File) lhs;
                File rightFile = (File) rhs;
                String leftName = leftFile.getName();
                int prefixLength = CacheFiles.prefixLength;
                // Both names must have at least prefixLength characters or substring throws; files
                // with equal prefixes compare equal.
                return leftName.substring(0, prefixLength).compareTo(rightFile.getName().substring(0, prefixLength));
            }
        }
    }
}
