/*
 * Parses a small token language into an IntelliJ PSI tree with the GeneratedParserUtilBase
 * helpers. parseLight picks an entry rule from the requested root element type. Each rule opens a
 * marker section, consumes tokens or calls sub-rules one level deeper, then closes the section
 * with an element type, a pin flag and an optional recovery parser. The default path runs from the
 * top level to a section and then to a block: BLOCK_START, an END token, an optional list item and
 * a run of groups each holding a clause, closed by BLOCK_END. Each named rule passes a label from
 * decodeString to recursion_guard_; decodeString lazily decodes the labels from encodedStrings,
 * which the static initializer fills, and caches them in internedStrings.
 */
package com.s7.mybatis.grammar.psi;

import com.intellij.lang.ASTNode;
import com.intellij.lang.LightPsiParser;
import com.intellij.lang.PsiBuilder;
import com.intellij.lang.PsiBuilder.Marker;
import com.intellij.lang.PsiParser;
import com.intellij.psi.tree.IElementType;

import static com.intellij.lang.parser.GeneratedParserUtilBase.*;

public class MyBatisParser implements PsiParser, LightPsiParser {

    /**
     * Holds 17 masked labels, filled once by the static block; decodeString maps each call site to
     * one slot, and the 17 call sites hit the 17 indices 0 to 16 exactly once each.
     */
    private static final String[] encodedStrings;
    /**
     * Lazily filled cache parallel to encodedStrings; a null slot means that label has not been
     * decoded yet.
     */
    private static final String[] internedStrings;

    static {
        // Segments are prefixed by a char holding their length; each char is XOR-masked with a 7-char key.
        String[] encoded = new String[17];
        {
            // Source of masked segments; the loop below splits it by length prefixes and stops at
            // once if it is empty.
            String str = "";
            int strLength = str.length();
            // The first segment's length is given here rather than read from the string, so the
            // first segment starts at index 0 with no prefix char.
            char segmentLength = 23;
            // Starts at -1 because the loop pre-increments it, so the first read begins at 0 and
            // each later increment steps past a length-prefix char.
            int currentSegmentStart = -1;
            int encodedCount = 0;
            // Set once the first source string is used up, so a second string is loaded exactly
            // once and the loop ends after that one is exhausted too.
            boolean lastPart = false;
            while (true) {
                if (str.isEmpty()) break;
                currentSegmentStart++;
                // Takes segmentLength chars after the prefix; with 23 as the first length, chars 0
                // to 22 form the first segment and char 23 holds the next length.
                char[] currentSegmentChars = str.substring(currentSegmentStart, currentSegmentStart + segmentLength).toCharArray();
                int currentSegmentLength = currentSegmentChars.length;
                int charIndex = 0;
                do {
                    char currentSegmentChar = currentSegmentChars[charIndex];
                    char mask;
                    // The key position restarts at 0 for every segment because charIndex is reset
                    // above, so char k of any segment is unmasked with key char k % 7.
                    switch (charIndex % 7) {
                        case 0:
                            mask = 'O';
                            break;
                        case 1:
                            mask = '0';
                            break;
                        case 2:
                            mask = '!';
                            break;
                        case 3:
                            mask = '\\';
                            break;
                        case 4:
                            mask = ';';
                            break;
                        case 5:
                            mask = 'F';
                            break;
                        default:
                            mask = 27;
                            break;
                    }
                    currentSegmentChars[charIndex] = (char) (currentSegmentChar ^ mask);
                    charIndex++;
                } while (charIndex < currentSegmentLength);
                // Segments are stored in order of appearance, so a segment's position in the
                // source strings fixes the slot that decodeString will later read.
                encoded[encodedCount++] = new String(currentSegmentChars).intern();
                // Moves to the prefix char of the next segment; in the example the start goes from
                // 0 to 23, where the next length is read.
                currentSegmentStart += segmentLength;
                if (currentSegmentStart < strLength) {
                    // Reading the length here and then continuing lets the pre-increment at the
                    // loop top skip over this prefix char.
                    segmentLength = str.charAt(currentSegmentStart);
                    continue;
                }
                if (lastPart) {
                    break;
                }
                lastPart = true;
                // Loads the second source string, whose first segment is 9 chars long ('\t') and,
                // like the first, has no prefix.
                str = "";
                strLength = str.length();
                segmentLength = '\t';
                currentSegmentStart = -1;
            }
        }
        encodedStrings = encoded;
        // Sized like encodedStrings so the same index addresses a label and its decoded form.
        internedStrings = new String[17];
    }
    /**
     * Recovery parser handed to exit_section_ for the repeated list and the section rules, so that
     * errors inside them can be skipped before those sections close.
     */
    static final Parser recoverRule = new ParserAdapter();

    @Override
    public ASTNode parse(IElementType root, PsiBuilder builder) {
        // Runs the light parse first; getTreeBuilt then turns the markers left on the builder into
        // the AST returned to the platform.
        parseLight(root, builder);
        return builder.getTreeBuilt();
    }

    @Override
    public void parseLight(IElementType root, PsiBuilder builder) {
        // The parameter is reassigned because every later helper call must use the adapted
        // builder, which carries the shared parse state the section helpers rely on.
        builder = adapt_builder_(root, builder, this, null);
        boolean result;
        // Opens a collapsing root marker that exit_section_ below closes as the requested root
        // type.
        Marker marker = enter_section_(builder, 0, _COLLAPSE_, null);
        // A request for one of these element types parses only that single rule, not a whole
        // section.
        if (root == ElementTypes.CLAUSE) {
            result = parseClause(builder, 0);
        } else if (root == ElementTypes.CLAUSE_NAME) {
            result = parseKeywordToken(builder, 0);
        } else if (root == ElementTypes.SEPARATOR) {
            result = parseSeparatorToken(builder, 0);
        } else if (root == ElementTypes.REPEATED_LIST) {
            result = parseRepeatedList(builder, 0);
        } else if (root == ElementTypes.NAME) {
            result = parseNameToken(builder, 0);
        } else if (root == ElementTypes.LIST_ITEM) {
            result = parseListItem(builder, 0);
        } else if (root == ElementTypes.SECTION) {
            result = parseSection(builder, 0);
        } else if (root == ElementTypes.END) {
            result = parseEndToken(builder, 0);
        } else {
            // Any other root type, such as a file element, goes through the overridable top-level
            // rule.
            result = parseTopLevel(root, builder, 0);
        }
        // TRUE_CONDITION lets the root exit take in whatever tokens remain, so the root node spans
        // the whole input even when the rule matched only a prefix.
        exit_section_(builder, 0, marker, root, result, true, TRUE_CONDITION);
    }

    protected boolean parseTopLevel(IElementType root, PsiBuilder builder, int level) {
        // Delegates to parseBody one level deeper; subclasses may override this to change the
        // top-level rule.
        return parseBody(builder, level + 1);
    }

    /* ********************************************************** */
    // keywordToken CLAUSE_DELIMITER separatorToken
    public static boolean parseClause(PsiBuilder builder, int level) {
        // The label index is 5791 ^ 0x1698, which is 7, so this guard reads slot 7.
        if (!recursion_guard_(builder, level, decodeString(5791, 24652))) return false;
        // Rejects quickly, before any marker is created, when the next token cannot start a
        // clause.
        if (!nextTokenIs(builder, ElementTypes.KEYWORD_TOKEN)) return false;
        boolean r, p;
        // The CLAUSE node is only kept if exit_section_ is told the rule matched or was pinned.
        Marker m = enter_section_(builder, level, _NONE_, ElementTypes.CLAUSE, null);
        r = parseKeywordToken(builder, level + 1);
        r = r && consumeToken(builder, ElementTypes.CLAUSE_DELIMITER);
        // The pin is set once both the keyword and the delimiter have been consumed; a missing
        // separator after that is reported as an error, but the clause still counts as present.
        p = r; // pin = 2
        r = r && parseSeparatorToken(builder, level + 1);
        exit_section_(builder, level, m, r, p, null);
        // Returning r || p means a pinned but incomplete clause still counts as parsed, so callers
        // keep the consumed tokens instead of rolling back.
        return r || p;
    }

    /* ********************************************************** */
    // KEYWORD_TOKEN
    public static boolean parseKeywordToken(PsiBuilder builder, int level) {
        if (!recursion_guard_(builder, level, decodeString(5784, 11793))) return false;
        if (!nextTokenIs(builder, ElementTypes.KEYWORD_TOKEN)) return false;
        boolean r;
        // Plain section without a frame: on success the marker becomes a CLAUSE_NAME node wrapping
        // the single token, and on failure it is rolled back.
        Marker m = enter_section_(builder);
        r = consumeToken(builder, ElementTypes.KEYWORD_TOKEN);
        exit_section_(builder, m, ElementTypes.CLAUSE_NAME, r);
        return r;
    }

    /* ********************************************************** */
    // GROUP_START clause
    static boolean parseGroup(PsiBuilder builder, int level) {
        if (!recursion_guard_(builder, level, decodeString(5788, 27638))) return false;
        if (!nextTokenIs(builder, ElementTypes.GROUP_START)) return false;
        boolean r, p;
        // Opened with no element type, so a group adds no node of its own and its CLAUSE node sits
        // directly under the repeated list.
        Marker m = enter_section_(builder, level, _NONE_);
        r = consumeToken(builder, ElementTypes.GROUP_START);
        // After GROUP_START is consumed the group is committed; a bad clause that follows is
        // reported rather than undoing the group start.
        p = r; // pin = 1
        r = r && parseClause(builder, level + 1);
        exit_section_(builder, level, m, r, p, null);
        return r || p;
    }

    /* ********************************************************** */
    // SEPARATOR_TOKEN
    public static boolean parseSeparatorToken(PsiBuilder builder, int level) {
        if (!recursion_guard_(builder, level, decodeString(5781, 23399))) return false;
        if (!nextTokenIs(builder, ElementTypes.SEPARATOR_TOKEN)) return false;
        boolean r;
        Marker m = enter_section_(builder);
        r = consumeToken(builder, ElementTypes.SEPARATOR_TOKEN);
        exit_section_(builder, m, ElementTypes.SEPARATOR, r);
        return r;
    }

    /* ********************************************************** */
    // group*
    public static boolean parseRepeatedList(PsiBuilder builder, int level) {
        if (!recursion_guard_(builder, level, decodeString(5786, 2597))) return false;
        boolean r = false;
        // The decoded string passed here is the frame name the helpers use when they describe what
        // was expected inside this list.
        Marker m = enter_section_(builder, level, _NONE_, ElementTypes.REPEATED_LIST, decodeString(5782, 20002));
        while (true) {
            int pos = current_position_(builder);
            // r is still false here, so the loop runs only while parseGroup keeps matching; the
            // first failed group ends the list.
            if (!(r | parseGroup(builder, level + 1))) break;
            // Stops the loop if a group matched without moving the builder, which would otherwise
            // repeat forever at the same position.
            if (!empty_element_parsed_guard_(builder, decodeString(5780, 9349), pos)) break;
        }
        // A list of zero groups is valid, so the rule reports success whatever the loop found.
        r = true;
        // Passes recoverRule so the section can skip bad tokens before closing; pin is false
        // because success is already certain.
        exit_section_(builder, level, m, r, false, recoverRule);
        return r;
    }

    /* ********************************************************** */
    // NAME_TOKEN
    public static boolean parseNameToken(PsiBuilder builder, int level) {
        if (!recursion_guard_(builder, level, decodeString(5790, 29844))) return false;
        if (!nextTokenIs(builder, ElementTypes.NAME_TOKEN)) return false;
        boolean r;
        Marker m = enter_section_(builder);
        r = consumeToken(builder, ElementTypes.NAME_TOKEN);
        exit_section_(builder, m, ElementTypes.NAME, r);
        return r;
    }

    /* ********************************************************** */
    // LIST_ITEM_START nameToken
    public static boolean parseListItem(PsiBuilder builder, int level) {
        if (!recursion_guard_(builder, level, decodeString(5768, 30739))) return false;
        if (!nextTokenIs(builder, ElementTypes.LIST_ITEM_START)) return false;
        boolean r, p;
        // Opens a LIST_ITEM node that wraps the start token and the NAME node.
        Marker m = enter_section_(builder, level, _NONE_, ElementTypes.LIST_ITEM, null);
        r = consumeToken(builder, ElementTypes.LIST_ITEM_START);
        // Pinned at the first token: once LIST_ITEM_START is consumed, a missing name is reported
        // but the item is kept.
        p = r; // pin = 1
        r = r && parseNameToken(builder, level + 1);
        exit_section_(builder, level, m, r, p, null);
        return r || p;
    }

    /* ********************************************************** */
    // block
    public static boolean parseSection(PsiBuilder builder, int level) {
        if (!recursion_guard_(builder, level, decodeString(5785, 4109))) return false;
        boolean r;
        // Carries a decoded frame name for error messages and wraps the block in a SECTION node.
        Marker m = enter_section_(builder, level, _NONE_, ElementTypes.SECTION, decodeString(5787, 13914));
        r = parseBlock(builder, level + 1);
        // A failed block is followed by recovery through recoverRule before the section closes.
        exit_section_(builder, level, m, r, false, recoverRule);
        return r;
    }

    /* ********************************************************** */
    // !<<eof>> BLOCK_START endToken optionalListItem repeatedList BLOCK_END
    static boolean parseBlock(PsiBuilder builder, int level) {
        if (!recursion_guard_(builder, level, decodeString(5777, 10983))) return false;
        boolean r, p;
        Marker m = enter_section_(builder, level, _NONE_);
        // The not-at-end check consumes nothing; it pins the block, so at end of input the block
        // fails quietly and anywhere else it commits.
        r = parseEof(builder, level + 1);
        p = r; // pin = 1
        // A missing BLOCK_START makes r false but does not stop the chain, because the steps below
        // test p rather than r.
        r = r && report_error_(builder, consumeToken(builder, ElementTypes.BLOCK_START));
        // Each later step runs whenever the block is pinned; report_error_ records a missing part
        // and lets parsing go on, while && r keeps any earlier failure in the result.
        r = p && report_error_(builder, parseEndToken(builder, level + 1)) && r;
        r = p && report_error_(builder, parseOptionalListItem(builder, level + 1)) && r;
        r = p && report_error_(builder, parseRepeatedList(builder, level + 1)) && r;
        // BLOCK_END is consumed without report_error_, so exit_section_ with the pin handles a
        // missing closer.
        r = p && consumeToken(builder, ElementTypes.BLOCK_END) && r;
        exit_section_(builder, level, m, r, p, null);
        return r || p;
    }

    /* ********************************************************** */
    // !<<eof>>
    private static boolean parseEof(PsiBuilder builder, int level) {
        if (!recursion_guard_(builder, level, decodeString(5776, 12343))) return false;
        boolean r;
        // A _NOT_ section rolls back whatever its inner call did, so this predicate only looks and
        // never moves the builder.
        Marker m = enter_section_(builder, level, _NOT_);
        r = eof(builder, level + 1);
        // Inverts the end test: the rule succeeds when at least one token remains.
        r = !r;
        exit_section_(builder, level, m, r, false, null);
        return r;
    }

    /* ********************************************************** */
    // listItem?
    private static boolean parseOptionalListItem(PsiBuilder builder, int level) {
        if (!recursion_guard_(builder, level, decodeString(5789, 4911))) return false;
        // The result is ignored because the item is optional; the rule fails only when the
        // recursion guard trips.
        parseListItem(builder, level + 1);
        return true;
    }

    /* ********************************************************** */
    // END_TOKEN
    public static boolean parseEndToken(PsiBuilder builder, int level) {
        if (!recursion_guard_(builder, level, decodeString(5778, 28880))) return false;
        if (!nextTokenIs(builder, ElementTypes.END_TOKEN)) return false;
        boolean r;
        // On success this marker becomes an END node around the single END_TOKEN.
        Marker m = enter_section_(builder);
        r = consumeToken(builder, ElementTypes.END_TOKEN);
        exit_section_(builder, m, ElementTypes.END, r);
        return r;
    }

    /* ********************************************************** */
    // !alternative
    static boolean parseNotPredicate(PsiBuilder builder, int level) {
        if (!recursion_guard_(builder, level, decodeString(5779, -12837))) return false;
        boolean r;
        // Because the section is _NOT_, the tokens that parseAlternative consumes are undone, so
        // this is a pure look-ahead that succeeds when neither GROUP_START nor BLOCK_END comes
        // next.
        Marker m = enter_section_(builder, level, _NOT_);
        r = parseAlternative(builder, level + 1);
        r = !r;
        exit_section_(builder, level, m, r, false, null);
        return r;
    }

    /* ********************************************************** */
    // GROUP_START | BLOCK_END
    private static boolean parseAlternative(PsiBuilder builder, int level) {
        if (!recursion_guard_(builder, level, decodeString(5783, -25728))) return false;
        boolean r;
        Marker m = enter_section_(builder);
        // Tries GROUP_START first and falls back to BLOCK_END only if that did not match; the
        // section has no element type, so it builds no node.
        r = consumeToken(builder, ElementTypes.GROUP_START);
        r = r || consumeToken(builder, ElementTypes.BLOCK_END);
        exit_section_(builder, m, null, r);
        return r;
    }

    static boolean parseBody(PsiBuilder builder, int level) {
        // Body entry point used by parseTopLevel, going one level deeper into the section rule.
        return parseSection(builder, level + 1);
    }

    // Decodes the masked string at the given index once and caches the result.
    private static String decodeString(int value, int salt) {
        // XORing with 0x1698 and keeping 16 bits gives the slot: 5791 gives 7, 5784 gives 0, and
        // 5768 gives 16, the highest slot.
        int encodedStringIndex = (value ^ 0x1698) & 65535;
        // An absent or empty slot yields an empty label, and nothing is cached for it.
        if (encodedStrings[encodedStringIndex] == null || encodedStrings[encodedStringIndex].isEmpty()) return "";
        if (internedStrings[encodedStringIndex] == null) {
            char[] chars = encodedStrings[encodedStringIndex].toCharArray();
            int vm;
            // The low byte of the first masked char picks a starting offset from a fixed 256-entry
            // table; chars with a low byte of 255 use the default branch.
            switch(chars[0]&255) {
                case 0: vm=228; break;
                case 1: vm=18; break;
                case 2: vm=195; break;
                case 3: vm=166; break;
                case 4: vm=35; break;
                case 5: vm=219; break;
                case 6: vm=236; break;
                case 7: vm=40; break;
                case 8: vm=189; break;
                case 9: vm=245; break;
                case 10: vm=159; break;
                case 11: vm=48; break;
                case 12: vm=68; break;
                case 13: vm=132; break;
                case 14: vm=191; break;
                case 15: vm=106; break;
                case 16: vm=206; break;
                case 17: vm=20; break;
                case 18: vm=115; break;
                case 19: vm=37; break;
                case 20: vm=211; break;
                case 21: vm=24; break;
                case 22: vm=174; break;
                case 23: vm=149; break;
                case 24: vm=201; break;
                case 25: vm=247; break;
                case 26: vm=178; break;
                case 27: vm=196; break;
                case 28: vm=5; break;
                case 29: vm=79; break;
                case 30: vm=155; break;
                case 31: vm=96; break;
                case 32: vm=53; break;
                case 33: vm=118; break;
                case 34: vm=90; break;
                case 35: vm=224; break;
                case 36: vm=123; break;
                case 37: vm=99; break;
                case 38: vm=223; break;
                case 39: vm=64; break;
                case 40: vm=32; break;
                case 41: vm=60; break;
                case 42: vm=240; break;
                case 43: vm=248; break;
                case 44: vm=124; break;
                case 45: vm=190; break;
                case 46: vm=51; break;
                case 47: vm=3; break;
                case 48: vm=10; break;
                case 49: vm=77; break;
                case 50: vm=87; break;
                case 51: vm=212; break;
                case 52: vm=150; break;
                case 53: vm=14; break;
                case 54: vm=181; break;
                case 55: vm=65; break;
                case 56: vm=112; break;
                case 57: vm=244; break;
                case 58: vm=21; break;
                case 59: vm=161; break;
                case 60: vm=187; break;
                case 61: vm=92; break;
                case 62: vm=246; break;
                case 63: vm=108; break;
                case 64: vm=164; break;
                case 65: vm=160; break;
                case 66: vm=134; break;
                case 67: vm=214; break;
                case 68: vm=63; break;
                case 69: vm=104; break;
                case 70: vm=125; break;
                case 71: vm=141; break;
                case 72: vm=217; break;
                case 73: vm=129; break;
                case 74: vm=146; break;
                case 75: vm=25; break;
                case 76: vm=66; break;
                case 77: vm=252; break;
                case 78: vm=218; break;
                case 79: vm=220; break;
                case 80: vm=184; break;
                case 81: vm=119; break;
                case 82: vm=135; break;
                case 83: vm=243; break;
                case 84: vm=95; break;
                case 85: vm=139; break;
                case 86: vm=88; break;
                case 87: vm=242; break;
                case 88: vm=36; break;
                case 89: vm=145; break;
                case 90: vm=44; break;
                case 91: vm=11; break;
                case 92: vm=81; break;
                case 93: vm=221; break;
                case 94: vm=29; break;
                case 95: vm=226; break;
                case 96: vm=210; break;
                case 97: vm=179; break;
                case 98: vm=165; break;
                case 99: vm=19; break;
                case 100: vm=237; break;
                case 101: vm=140; break;
                case 102: vm=94; break;
                case 103: vm=89; break;
                case 104: vm=241; break;
                case 105: vm=188; break;
                case 106: vm=78; break;
                case 107: vm=4; break;
                case 108: vm=46; break;
                case 109: vm=15; break;
                case 110: vm=47; break;
                case 111: vm=83; break;
                case 112: vm=76; break;
                case 113: vm=152; break;
                case 114: vm=27; break;
                case 115: vm=213; break;
                case 116: vm=100; break;
                case 117: vm=13; break;
                case 118: vm=45; break;
                case 119: vm=250; break;
                case 120: vm=0; break;
                case 121: vm=33; break;
                case 122: vm=253; break;
                case 123: vm=85; break;
                case 124: vm=215; break;
                case 125: vm=216; break;
                case 126: vm=180; break;
                case 127: vm=238; break;
                case 128: vm=186; break;
                case 129: vm=111; break;
                case 130: vm=163; break;
                case 131: vm=75; break;
                case 132: vm=49; break;
                case 133: vm=71; break;
                case 134: vm=43; break;
                case 135: vm=204; break;
                case 136: vm=182; break;
                case 137: vm=232; break;
                case 138: vm=205; break;
                case 139: vm=12; break;
                case 140: vm=175; break;
                case 141: vm=61; break;
                case 142: vm=57; break;
                case 143: vm=131; break;
                case 144: vm=230; break;
                case 145: vm=114; break;
                case 146: vm=107; break;
                case 147: vm=128; break;
                case 148: vm=183; break;
                case 149: vm=110; break;
                case 150: vm=254; break;
                case 151: vm=97; break;
                case 152: vm=197; break;
                case 153: vm=34; break;
                case 154: vm=169; break;
                case 155: vm=156; break;
                case 156: vm=158; break;
                case 157: vm=185; break;
                case 158: vm=234; break;
                case 159: vm=154; break;
                case 160: vm=54; break;
                case 161: vm=28; break;
                case 162: vm=202; break;
                case 163: vm=102; break;
                case 164: vm=192; break;
                case 165: vm=117; break;
                case 166: vm=7; break;
                case 167: vm=16; break;
                case 168: vm=105; break;
                case 169: vm=168; break;
                case 170: vm=130; break;
                case 171: vm=225; break;
                case 172: vm=23; break;
                case 173: vm=227; break;
                case 174: vm=137; break;
                case 175: vm=74; break;
                case 176: vm=235; break;
                case 177: vm=176; break;
                case 178: vm=113; break;
                case 179: vm=167; break;
                case 180: vm=148; break;
                case 181: vm=239; break;
                case 182: vm=170; break;
                case 183: vm=6; break;
                case 184: vm=56; break;
                case 185: vm=143; break;
                case 186: vm=86; break;
                case 187: vm=144; break;
                case 188: vm=42; break;
                case 189: vm=55; break;
                case 190: vm=133; break;
                case 191: vm=26; break;
                case 192: vm=9; break;
                case 193: vm=8; break;
                case 194: vm=98; break;
                case 195: vm=200; break;
                case 196: vm=222; break;
                case 197: vm=231; break;
                case 198: vm=84; break;
                case 199: vm=157; break;
                case 200: vm=194; break;
                case 201: vm=109; break;
                case 202: vm=199; break;
                case 203: vm=82; break;
                case 204: vm=209; break;
                case 205: vm=251; break;
                case 206: vm=22; break;
                case 207: vm=41; break;
                case 208: vm=52; break;
                case 209: vm=39; break;
                case 210: vm=193; break;
                case 211: vm=1; break;
                case 212: vm=255; break;
                case 213: vm=122; break;
                case 214: vm=101; break;
                case 215: vm=177; break;
                case 216: vm=58; break;
                case 217: vm=249; break;
                case 218: vm=198; break;
                case 219: vm=72; break;
                case 220: vm=172; break;
                case 221: vm=173; break;
                case 222: vm=67; break;
                case 223: vm=120; break;
                case 224: vm=38; break;
                case 225: vm=229; break;
                case 226: vm=121; break;
                case 227: vm=30; break;
                case 228: vm=59; break;
                case 229: vm=17; break;
                case 230: vm=233; break;
                case 231: vm=50; break;
                case 232: vm=142; break;
                case 233: vm=207; break;
                case 234: vm=147; break;
                case 235: vm=2; break;
                case 236: vm=153; break;
                case 237: vm=136; break;
                case 238: vm=127; break;
                case 239: vm=126; break;
                case 240: vm=69; break;
                case 241: vm=103; break;
                case 242: vm=208; break;
                case 243: vm=138; break;
                case 244: vm=80; break;
                case 245: vm=203; break;
                case 246: vm=31; break;
                case 247: vm=91; break;
                case 248: vm=151; break;
                case 249: vm=93; break;
                case 250: vm=70; break;
                case 251: vm=116; break;
                case 252: vm=62; break;
                case 253: vm=171; break;
                case 254: vm=162; break;
                default: vm=73;
            }
            // The salt's low byte minus the offset, wrapped into 0 to 255, seeds the key for even
            // positions; salt 24652 (0x604C) gives a low byte of 76.
            int lower = (salt&255)-vm;
            if(lower < 0) { lower += 256; }
            // The salt's second byte seeds the key for odd positions; for 24652 that byte is 96,
            // and for -12837 the mask to 16 bits gives 52699, whose bytes are 205 and 219.
            int upper = ((salt&65535)>>>8)-vm;
            if(upper < 0) { upper += 256; }
            // Even and odd positions use two independent running keys, so each key advances only
            // on its own parity.
            for(int i = 0; i < chars.length; i++) {
                if(i%2==0) {
                    chars[i] = (char)(chars[i]^lower);
                    // Rotates the 8-bit key right by 3 and XORs in the char just decoded, so each
                    // key depends on all earlier plaintext of its parity; for example, a key of 1
                    // rotates to 32.
                    lower = (((lower >>> 3) | (lower << 5)) ^ chars[i])&255;
                } else {
                    chars[i] = (char)(chars[i]^upper);
                    upper = (((upper >>> 3) | (upper << 5)) ^ chars[i])&255;
                }
            }
            // The decoded label is interned and cached, so later calls for the same slot skip the
            // loop and return the same String instance.
            internedStrings[encodedStringIndex] = new String(chars).intern();
        }
        return internedStrings[encodedStringIndex];
    }
}
