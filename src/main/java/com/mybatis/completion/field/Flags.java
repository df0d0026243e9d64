package com.mybatis.completion.field;

final class Flags {
    /**
     * 0 is the normal path.
     */
    static int mode = 0;

    private Flags() {
    }
}
