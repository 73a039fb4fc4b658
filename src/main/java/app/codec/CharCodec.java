package app.codec;

public final class CharCodec {

    // characters from '~' upwards have no table entry
    public static final byte toByteValue(char c) {
        if (c < '~') {
            return CharLookupTables.lookupBytes[c];
        }
        return (byte) 0;
    }

    // values from 117 upwards have no table entry
    public static final char toCharValue(int i) {
        // A negative i passes this check and throws ArrayIndexOutOfBoundsException.
        if (i < 117) {
            return CharLookupTables.lookupChars[i];
        }
        return (char) 0;
    }
}
