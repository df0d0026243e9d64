package com.s7.mybatis.core.reference;

import com.s7.mybatis.reference.ProjectReferenceSource;

import java.util.Collections;

/**
 * A source without mapper files: it knows no name and finds nothing.
 */
public final class EmptyReferenceSource extends ProjectReferenceSource {
    public static final EmptyReferenceSource INSTANCE = new EmptyReferenceSource();

    private EmptyReferenceSource() {
        super(Collections.emptyList());
    }
}
