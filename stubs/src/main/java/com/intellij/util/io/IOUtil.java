// Stand-in for the IDE's API: string encoding for index data.
package com.intellij.util.io;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class IOUtil {
    public static void writeUTF(DataOutput out, String s) throws IOException { out.writeUTF(s); }

    public static String readUTF(DataInput in) throws IOException { return in.readUTF(); }
}
