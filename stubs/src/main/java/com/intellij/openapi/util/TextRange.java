// Stand-in for the IDE's API: a [start, end) range of text offsets.
package com.intellij.openapi.util;

public class TextRange {
    public static final TextRange EMPTY_RANGE = new TextRange(0, 0);
    private final int start, end;

    /**
     * Stores any pair as given, unlike the IDE's constructor, which rejects a negative start or an
     * end before the start.
     */
    public TextRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public static TextRange create(int start, int end) { return new TextRange(start, end); }

    public static TextRange from(int offset, int length) { return new TextRange(offset, offset + length); }

    public static void assertProperRange(TextRange range) {
        if (range.start < 0 || range.start > range.end) throw new IllegalArgumentException("Invalid range " + range);
    }

    public int getStartOffset() { return start; }

    public int getEndOffset() { return end; }

    public int getLength() { return end - start; }

    public boolean isEmpty() { return start >= end; }

    public boolean contains(int offset) { return start <= offset && offset < end; }

    public boolean containsOffset(int offset) { return start <= offset && offset <= end; }

    public String substring(String s) { return s.substring(start, end); }

    public TextRange shiftRight(int delta) { return new TextRange(start + delta, end + delta); }

    public TextRange shiftLeft(int delta) { return shiftRight(-delta); }

    public String replace(String s, String with) { return s.substring(0, start) + with + s.substring(end); }

    @Override
    public boolean equals(Object o) { return o instanceof TextRange r && r.start == start && r.end == end; }

    @Override
    public int hashCode() { return start * 31 + end; }

    @Override
    public String toString() { return "(" + start + "," + end + ")"; }
}
