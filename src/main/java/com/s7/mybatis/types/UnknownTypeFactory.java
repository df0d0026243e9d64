package com.s7.mybatis.types;

public class UnknownTypeFactory implements TypeInfoFactory {

    /**
     * Shared instance with no state; describe returns DEFAULT whatever the flag.
     */
    static final TypeInfoFactory INSTANCE = new UnknownTypeFactory();

    public TypeInfo describe(boolean useRaw) {
        return TypeInfo.DEFAULT;
    }
}
