// Stand-in for the IDE's API: compact int encoding for index data (7 bits a byte).
package com.intellij.util.io;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class DataInputOutputUtil {
    public static void writeINT(DataOutput out, int value) throws IOException {
        for (int v = value; ; v >>>= 7) {
            if ((v & ~0x7F) == 0) { out.writeByte(v); return; }
            out.writeByte((v & 0x7F) | 0x80);
        }
    }

    public static int readINT(DataInput in) throws IOException {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            int b = in.readUnsignedByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }
}
