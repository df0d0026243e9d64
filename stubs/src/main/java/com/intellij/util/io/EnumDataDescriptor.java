// Stand-in for the IDE's API: index keys that are enum constants, stored by ordinal.
package com.intellij.util.io;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class EnumDataDescriptor<T extends Enum<T>> implements KeyDescriptor<T> {
    private final Class<T> enumClass;

    public EnumDataDescriptor(Class<T> enumClass) { this.enumClass = enumClass; }

    @Override
    public void save(DataOutput out, T value) throws IOException { DataInputOutputUtil.writeINT(out, value.ordinal()); }

    @Override
    public T read(DataInput in) throws IOException { return enumClass.getEnumConstants()[DataInputOutputUtil.readINT(in)]; }
}
