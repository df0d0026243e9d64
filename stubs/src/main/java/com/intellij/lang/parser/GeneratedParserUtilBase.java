// Stand-in for the IDE's API: the runtime helpers that generated parsers call (sections, pins, recovery).
package com.intellij.lang.parser;

import com.intellij.lang.PsiBuilder;
import com.intellij.lang.PsiParser;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.WeakHashMap;

public class GeneratedParserUtilBase {
    public static final int _NONE_ = 0, _COLLAPSE_ = 1, _AND_ = 8, _NOT_ = 16;
    public static final Parser TRUE_CONDITION = (builder, level) -> true;
    private static final Map<PsiBuilder, ArrayDeque<Frame>> FRAMES = new WeakHashMap<>();

    public interface Parser {
        boolean parse(PsiBuilder builder, int level);
    }

    private record Frame(int modifiers, IElementType type) {}

    private static synchronized ArrayDeque<Frame> frames(PsiBuilder b) { return FRAMES.computeIfAbsent(b, k -> new ArrayDeque<>()); }

    /**
     * Returns the builder it was given and ignores the root, parser and extends sets; the library
     * wraps the builder in one that tracks error state.
     */
    public static PsiBuilder adapt_builder_(IElementType root, PsiBuilder builder, PsiParser parser, TokenSet[] extendsSets) {
        frames(builder).clear();
        return builder;
    }

    public static boolean recursion_guard_(PsiBuilder builder, int level, String funcName) {
        if (level <= 1000) return true;
        builder.error("Maximum recursion level (1000) reached in '" + funcName + "'");
        return false;
    }

    /**
     * Records no expected token for later error messages, unlike the library.
     */
    public static boolean nextTokenIs(PsiBuilder builder, IElementType token) { return builder.getTokenType() == token; }

    public static boolean consumeToken(PsiBuilder builder, IElementType token) {
        if (builder.getTokenType() != token) return false;
        builder.advanceLexer();
        return true;
    }

    public static boolean eof(PsiBuilder builder, int level) { return builder.eof(); }

    public static int current_position_(PsiBuilder builder) { return builder.rawTokenIndex(); }

    public static boolean empty_element_parsed_guard_(PsiBuilder builder, String funcName, int pos) {
        if (pos != current_position_(builder)) return true;
        builder.error("Empty element parsed in '" + funcName + "' at offset " + builder.getCurrentOffset());
        return false;
    }

    public static boolean report_error_(PsiBuilder builder, boolean result) {
        // The message names only the token found; the library's message also names the tokens that
        // were expected.
        if (!result && !builder.eof()) builder.error("unexpected " + builder.getTokenText());
        return result;
    }

    public static PsiBuilder.Marker enter_section_(PsiBuilder builder) { return builder.mark(); }

    public static PsiBuilder.Marker enter_section_(PsiBuilder builder, int level, int modifiers) {
        return enter_section_(builder, level, modifiers, null, null);
    }

    public static PsiBuilder.Marker enter_section_(PsiBuilder builder, int level, int modifiers, String frameName) {
        return enter_section_(builder, level, modifiers, null, frameName);
    }

    public static PsiBuilder.Marker enter_section_(PsiBuilder builder, int level, int modifiers, IElementType type, String frameName) {
        frames(builder).push(new Frame(modifiers, type));
        return builder.mark();
    }

    public static void exit_section_(PsiBuilder builder, PsiBuilder.Marker marker, IElementType type, boolean result) {
        close(marker, type, result);
    }

    public static void exit_section_(PsiBuilder builder, int level, PsiBuilder.Marker marker, boolean result, boolean pinned, Parser eatMore) {
        exit_section_(builder, level, marker, null, result, pinned, eatMore);
    }

    public static void exit_section_(PsiBuilder builder, int level, PsiBuilder.Marker marker, IElementType type,
                                     boolean result, boolean pinned, Parser eatMore) {
        Frame frame = frames(builder).poll();
        if (type == null && frame != null) type = frame.type();
        if (frame != null && (frame.modifiers() & (_AND_ | _NOT_)) != 0) {
            marker.rollbackTo();
            return;
        }
        if (!result && !pinned) marker.rollbackTo();
        if (eatMore != null && !builder.eof() && eatMore.parse(builder, level + 1)) {
            PsiBuilder.Marker error = builder.mark();
            while (!builder.eof() && eatMore.parse(builder, level + 1)) builder.advanceLexer();
            error.error("unexpected input");
        }
        if (result || pinned) close(marker, type, true);
    }

    private static void close(PsiBuilder.Marker marker, IElementType type, boolean result) {
        if (!result) marker.rollbackTo();
        else if (type != null) marker.done(type);
        else marker.drop();
    }
}
