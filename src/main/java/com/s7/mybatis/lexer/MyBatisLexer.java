package com.s7.mybatis.lexer;

import com.intellij.lexer.FlexLexer;
import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IElementType;
import com.s7.mybatis.implicit.DebugFlags;
import com.s7.mybatis.grammar.psi.ElementTypes;

import java.io.IOException;

/**
 * Table driven lexer; its DFA tables are stored as encoded strings.
 */
public class MyBatisLexer implements FlexLexer {

	public static final int INITIAL = 0;
	public static final int STATE_TAG = 2;
	public static final int STATE_VALUE = 4;
	public static final int STATE_SQL = 6;
	public static final int STATE_COMMENT = 8;

	public static final int EOF = -1;

	/* the input device */
	private java.io.Reader zzReader;

	/* the current state of the DFA */
	private int zzState;

	/* the current lexical state */
	private int zzLexicalState = INITIAL;

	/* this buffer contains the current text to be matched and is
	the source of the tokenText() string */
	private CharSequence zzBuffer = "";

	/* the textposition at the last accepting state */
	private int zzMarkedPos;

	/* the textposition at the last state to be included in the token text */
	private int zzCurrentPos;

	/* startRead marks the beginning of the token text in the buffer */
	private int zzStartRead;

	/* endRead marks the last character in the buffer, that has been read
	from input */
	private int zzEndRead;

	/**
	 * Whether the scanner is currently at the beginning of a line
	 */
	private boolean zzAtBOL = true;

	/**
	 * Whether the scanner is at the end of file
	 */
	private boolean zzAtEOF;

	/**
	 * Whether the end of file has been handled
	 */
	private boolean zzEOFDone;

	private static final int ZZ_BUFFERSIZE = 16384;

	/**
	 * CHAR_MAP_TOP[char>>12] gives the first level offset for the given char
	 */
	static final char[] CHAR_MAP_TOP;

	/**
	 * CHAR_MAP_MID[offset|((char>>6)&0x3F)] gives the block index for the given char
	 */
	static final char[] CHAR_MAP_MID;

	/**
	 * CHAR_MAP_LOW[block<<6|(char&0x3F)] gives the character class for the given char
	 */
	static final char[] CHAR_MAP_LOW;

	/**
	 * Decodes the string table and then the tables that are built from it.
	 */
	static {
		final String[] decoded = new String[14];
		int count = 0;
		String packed = "";
		int packedLength = packed.length();
		char partLength = '*';
		int position = -1;
		boolean secondBlock = false;
		while (true) {
			if (packed.isEmpty()) break;
			final String part = packed.substring(++position, position + partLength);
			final char[] chars = part.toCharArray();
			int index = 0;
			do {
				int mask;
				switch (index % 7) {
					case 0:
						mask = 29;
						break;
					case 1:
						mask = 91;
						break;
					case 2:
						mask = 2;
						break;
					case 3:
						mask = 68;
						break;
					case 4:
						mask = 107;
						break;
					case 5:
						mask = 34;
						break;
					default:
						mask = 25;
						break;
				}
				chars[index] = (char) (chars[index] ^ mask);
				index++;
			} while (index < chars.length);
			decoded[count++] = new String(chars).intern();
			if ((position += partLength) < packedLength) {
				partLength = packed.charAt(position);
				continue;
			}
			if (secondBlock)
				break;
			packed = "";
			packedLength = packed.length();
			partLength = 'j';
			position = -1;
			secondBlock = true;
		}

		STRINGS = decoded;
		STRING_CACHE = new String[14];
		ZZ_CMAP_PACKED = decodeString(24470, 25961);
		ZZ_ROWMAP_PACKED = decodeString(24476, -16459);
		ZZ_ACTION_PACKED = decodeString(24474, 10234);
		ZZ_TRANS_PACKED = decodeString(24478, 22042);
		ZZ_LEXSTATE = new int[]{0, 0, 1, 1, 2, 2, 3, 3, 4, 4};
		CHAR_MAP_TOP = unpackCharMap(decodeString(24475, 25953));
		CHAR_MAP_MID = unpackCharMap(decodeString(24472, 18975));
		CHAR_MAP_LOW = unpackCharMap(decodeString(24473, 10852));
		ZZ_ACTION = unpackAction();
		ZZ_ROWMAP = unpackRowMap();
		ZZ_TRANS = unpackTrans();
		ZZ_ERROR_MSG = new String[]{
				decodeString(24469, -15303),
				decodeString(24471, -23028),
				decodeString(24477, 17290),
		};
		ZZ_ATTRIBUTE = unpackAttributes();
	}

	public static int charClass(final int cu) {
		return CHAR_MAP_LOW[CHAR_MAP_MID[CHAR_MAP_TOP[cu >> 12] | ((cu >> 6) & 0x3F)] << 6 | cu & 0x3F];
	}

	/**
	 * Translates DFA states to action switch labels.
	 */
	private static int[] unpackAction() {
		final int[] result = new int[21];
		unpackRunLengths(decodeString(24465, 16867), 0, result);
		return result;
	}

	private static final int[] ZZ_ACTION;

	/**
	 * The transition table of the DFA
	 */
	private static final int ZZ_TRANS[];
	/**
	 * Translates a state to a row index in the transition table
	 */
	@SuppressWarnings("MismatchedReadAndWriteOfArray")
	private static final int ZZ_ROWMAP[];

	/* error codes */
	private static final int ZZ_UNKNOWN_ERROR = 0;

	// error codes
	private static final int ZZ_NO_MATCH = 1;

	private static final int ZZ_PUSHBACK_2BIG = 2;

	/* error messages for the codes above */
	private static final String[] ZZ_ERROR_MSG;

	/**
	 * ZZ_ATTRIBUTE[aState] contains the attributes of state <code>aState</code>
	 */
	@SuppressWarnings("MismatchedReadAndWriteOfArray")
	private static final int[] ZZ_ATTRIBUTE;

	private static char[] unpackCharMap(final String map) {
		int j = 0;
		int length = 0;
		final int l = map.length();
		while (j < l) {
			length += map.charAt(j);
			j += 2;
		}
		final char[] unpacked = new char[length];
		j = 0;
		int k = 0;
		while (j < map.length()) {
			int count = map.charAt(j++);
			final char value = map.charAt(j++);
			do
				unpacked[k++] = value;
			while (--count > 0);
		}
		return unpacked;
	}

	/**
	 * Expands the (count, value) pairs of the packed string into target,
	 * starting at initialIndex, and returns the next free index.
	 */
	private static int unpackRunLengths(final String packed, final int initialIndex, final int[] target) {
		int i = 0; /* index in packed string */
		int j = initialIndex; /* index in unpacked array */
		final int l = packed.length();
		while (i < l) {
			int count = packed.charAt(i++);
			final char value = packed.charAt(i++);
			do
				target[j++] = value;
			while (--count > 0);
		}
		return j;
	}

	/**
	 * Combines each pair of chars of the packed string into one int
	 * (high half first), stores it into target and returns the next free index.
	 */
	private static int unpackRowMap(final String packed, final int initialIndex, final int[] target) {
		int i = 0; /* index in packed string */
		int j = initialIndex; /* index in unpacked array */
		final int l = packed.length();
		while (i < l) {
			int high = packed.charAt(i++) << 16;
			target[j++] = high | packed.charAt(i++);
		}
		return j;
	}

	/**
	 * Expands the (count, value + 1) pairs of the packed string into target,
	 * starting at initialIndex, and returns the next free index.
	 */
	private static int unpackTrans(final String packed, final int initialIndex, final int[] target) {
		int i = 0; /* index in packed string */
		int j = initialIndex; /* index in unpacked array */
		final int l = packed.length();
		while (i < l) {
			int count = packed.charAt(i++);
			int value = packed.charAt(i++);
			value--;
			do
				target[j++] = value;
			while (--count > 0);
		}
		return j;
	}

	/**
	 * Expands the (count, value) pairs of the packed string into target,
	 * starting at initialIndex, and returns the next free index.
	 */
	private static int unpackAttributes(final String packed, final int initialIndex, final int[] target) {
		int i = 0; /* index in packed string */
		int j = initialIndex; /* index in unpacked array */
		final int l = packed.length();
		while (i < l) {
			int count = packed.charAt(i++);
			final char value = packed.charAt(i++);
			do
				target[j++] = value;
			while (--count > 0);
		}
		return j;
	}

	/**
	 * Unpacks the compressed rowMap.
	 */
	private static int[] unpackRowMap() {
		final int[] result = new int[21];
		unpackRowMap(decodeString(24468, 23670), 0, result);
		return result;
	}

	private static int[] unpackAttributes() {
		final int[] result = new int[21];
		unpackAttributes(decodeString(24479, -7351), 0, result);
		return result;
	}

	/**
	 * Unpacks the compressed transition table.
	 */
	private static int[] unpackTrans() {
		final int[] result = new int[120];
		unpackTrans(decodeString(24464, 13310), 0, result);
		return result;
	}

	/**
	 * Creates a new scanner.
	 *
	 * @param in the java.io.Reader to read input from.
	 */
	public MyBatisLexer(final java.io.Reader in) {
		this.zzReader = in;
	}

	@Override
	public final int getTokenStart() {
		return zzStartRead;
	}

	@Override
	public final int getTokenEnd() {
		return getTokenStart() + tokenLength();
	}

	@Override
	public void reset(final CharSequence buffer, final int start, final int end, final int initialState) {
		final boolean guard = guardFlag;
		zzBuffer = buffer;
		zzStartRead = start;
		zzMarkedPos = start;
		zzCurrentPos = start;
		zzAtEOF = false;
		zzAtBOL = true;
		zzEndRead = end;
		yybegin(initialState);
		if (!DebugFlags.enabled) {
			return;
		}
		guardFlag = !guard;
	}

	@Override
	public final int yystate() {
		return zzLexicalState;
	}

	@Override
	public final void yybegin(final int newState) {
		this.zzLexicalState = newState;
	}

	/**
	 * Returns the text matched by the current token.
	 */
	public final CharSequence tokenText() {
		return zzBuffer.subSequence(zzStartRead, zzMarkedPos);
	}

	/**
	 * Returns the character at the given position from the matched text.
	 * It is equivalent to tokenText().charAt(pos), but faster
	 *
	 * @param pos the position of the character to fetch.
	 *            A value from 0 to tokenLength()-1.
	 * @return the character at position pos
	 */
	public final char charAtToken(final int pos) {
		return zzBuffer.charAt(zzStartRead + pos);
	}

	/**
	 * Returns the length of the matched text region.
	 */
	public final int tokenLength() {
		return zzMarkedPos - zzStartRead;
	}

	private void zzScanError(final int errorCode) {
		String message;
		try {
			message = ZZ_ERROR_MSG[errorCode];
		} catch (final ArrayIndexOutOfBoundsException e) {
			message = ZZ_ERROR_MSG[ZZ_UNKNOWN_ERROR];
		}
		throw new Error(message);
	}

	/**
	 * Pushes the specified amount of characters back into the input stream.
	 * <p>
	 * They will be read again by then next call of the scanning method.
	 * Does nothing while guardFlag is set.
	 *
	 * @param number the number of characters to be read again.
	 *               This number must not be greater than tokenLength()!
	 */
	public void pushBack(final int number) {
		if (guardFlag)
			return;
		if (number > tokenLength())
			zzScanError(ZZ_PUSHBACK_2BIG);

		zzMarkedPos -= number;
	}

	/**
	 * Marks the end of file as handled.
	 */
	private void zzDoEOF() {
		if (!zzEOFDone) {
			zzEOFDone = true;
		}
	}

	public IElementType advance() throws java.io.IOException {
		/* cached fields: */
		int zzEndReadL = zzEndRead;
		final boolean guard = guardFlag;
		CharSequence zzBufferL = zzBuffer;
		int[] zzTransL = ZZ_TRANS;
		int[] zzRowMapL = ZZ_ROWMAP;
		int[] zzAttrL = ZZ_ATTRIBUTE;

		while (true) {
			int zzMarkedPosL = zzMarkedPos;
			int zzAction = -1;
			zzStartRead = zzMarkedPosL;
			zzCurrentPos = zzMarkedPosL;
			int zzCurrentPosL = zzMarkedPosL;
			zzState = ZZ_LEXSTATE[zzLexicalState];
			int zzAttributes = zzAttrL[zzState];
			// position checked against the end of the buffer before the next read
			int readPos = 0;
			boolean scanning = false;
			if ((zzAttributes & 1) == 1) {
				readPos = zzState;
				if (guard) {
					scanning = true;
				} else {
					zzAction = readPos;
				}
			}
			while (true) {
				if (scanning) {
					int zzInput;
					zzForAction:
					{
						nextChar:
						{
							boolean eof;
							afterRefill:
							{
								doRefill:
								{
									if (readPos < zzEndReadL) {
										zzInput = Character.codePointAt(zzBufferL, zzCurrentPosL);
										zzCurrentPosL += Character.charCount(zzInput);
										if (guard)
											break doRefill;
										break nextChar;
									}
									eof = zzAtEOF;
									if (guard)
										break afterRefill;
									if (eof) {
										zzInput = EOF;
										break zzForAction;
									}
									zzCurrentPos = zzCurrentPosL;
									zzMarkedPos = zzMarkedPosL;
								}
								eof = noMoreInput();
							}
							final int refillPos = zzCurrentPos;
							zzMarkedPosL = zzMarkedPos;
							zzBufferL = zzBuffer;
							zzEndReadL = zzEndRead;
							if (guard) {
								zzInput = eof ? 1 : 0;
							} else if (eof) {
								zzInput = EOF;
								break zzForAction;
							} else {
								zzInput = Character.codePointAt(zzBufferL, refillPos);
							}
							zzCurrentPosL = refillPos + Character.charCount(zzInput);
						}
						int zzNext = zzTransL[zzRowMapL[zzState] + charClass(zzInput)];
						if (guard || zzNext == -1)
							break zzForAction;
						zzState = zzNext;
						zzAttributes = zzAttrL[zzState];
						if ((zzAttributes & 1) == 1) {
							zzAction = zzState;
							zzMarkedPosL = zzCurrentPosL;
							if ((zzAttributes & 8) == 8)
								break zzForAction;
						}
						readPos = zzCurrentPosL;
						continue;
					}

					zzMarkedPos = zzMarkedPosL;
					int zzActionId;
					if (guard) {
						zzActionId = zzInput;
					} else {
						if (zzInput == EOF && zzStartRead == zzCurrentPos) {
							zzAtEOF = true;
							zzDoEOF();
							return null;
						}
						zzActionId = zzAction < 0 ? zzAction : ZZ_ACTION[zzAction];
					}
					// while guardFlag is set, labels 12 to 21 run the actions of labels 2 to 11
					if (guard && zzActionId >= 12 && zzActionId <= 21)
						zzActionId -= 10;
					switch (zzActionId) {
						case 1:
							yybegin(INITIAL);
							return TokenType.BAD_CHARACTER;
						case 2:
							return TokenType.WHITE_SPACE;
						case 3:
							yybegin(STATE_SQL);
							return ElementTypes.SQL_START;
						case 4:
							yybegin(STATE_VALUE);
							return ElementTypes.VALUE_START;
						case 5:
							return ElementTypes.SYMBOL;
						case 6:
							yybegin(INITIAL);
							return ElementTypes.END_TOKEN;
						case 7:
							yybegin(INITIAL);
							return ElementTypes.CLOSE;
						case 8:
							return ElementTypes.TEXT;
						case 9:
							yybegin(STATE_COMMENT);
							return ElementTypes.COMMENT_START;
						case 10:
							yybegin(INITIAL);
							return ElementTypes.EXIT;
						case 11:
							yybegin(STATE_TAG);
							return ElementTypes.TAG_START;
						case 12:
						case 13:
						case 14:
						case 15:
						case 16:
						case 17:
						case 18:
						case 19:
						case 20:
						case 21:
							break;
						case 22:
							if (guard)
								zzScanError(ZZ_NO_MATCH);
							break;
						default:
							zzScanError(ZZ_NO_MATCH);
					}
					break;
				}
				readPos = zzCurrentPosL;
				scanning = true;
			}
		}
	}

	/**
	 * table of encoded strings
	 */
	private static final String[] STRINGS;
	/**
	 * cache for decoded strings
	 */
	private static final String[] STRING_CACHE;
	private static final String ZZ_CMAP_PACKED;
	private static final String ZZ_ROWMAP_PACKED;
	private static final String ZZ_ACTION_PACKED;
	private static final String ZZ_TRANS_PACKED;
	/**
	 * maps a lexical state to the start state of the DFA
	 */
	private static final int[] ZZ_LEXSTATE;

	/**
	 * Returns true when no more input can be read; the whole text is
	 * supplied through reset.
	 */
	private boolean noMoreInput() throws IOException {
		return true;
	}

	/**
	 * Switches the scanner to its alternative behaviour; reset toggles it
	 * while DebugFlags.enabled is set.
	 */
	public static boolean guardFlag;

	/**
	 * Decodes the entry of the string table selected by key, using src as
	 * the seed, and caches the result.
	 */
	private static String decodeString(int key, int src) {
		final int index = (key ^ 0x5f9c) & 0xffff;
		if (STRINGS[index] == null || STRINGS[index].isEmpty()) return "";
		if (STRING_CACHE[index] == null) {
			final char[] chars = STRINGS[index].toCharArray();
			int seed;
			switch (chars[0] & 0xff) {
				case 0: seed = 214; break;
				case 1: seed = 150; break;
				case 2: seed = 199; break;
				case 3: seed = 161; break;
				case 4: seed = 35; break;
				case 5: seed = 115; break;
				case 6: seed = 74; break;
				case 7: seed = 85; break;
				case 8: seed = 202; break;
				case 9: seed = 89; break;
				case 10: seed = 70; break;
				case 11: seed = 213; break;
				case 12: seed = 28; break;
				case 13: seed = 212; break;
				case 14: seed = 48; break;
				case 15: seed = 184; break;
				case 16: seed = 154; break;
				case 17: seed = 164; break;
				case 18: seed = 179; break;
				case 19: seed = 211; break;
				case 20: seed = 108; break;
				case 21: seed = 200; break;
				case 22: seed = 204; break;
				case 23: seed = 112; break;
				case 24: seed = 205; break;
				case 25: seed = 222; break;
				case 26: seed = 198; break;
				case 27: seed = 41; break;
				case 28: seed = 7; break;
				case 29: seed = 144; break;
				case 30: seed = 63; break;
				case 31: seed = 29; break;
				case 32: seed = 188; break;
				case 33: seed = 69; break;
				case 34: seed = 13; break;
				case 35: seed = 126; break;
				case 36: seed = 61; break;
				case 37: seed = 51; break;
				case 38: seed = 215; break;
				case 39: seed = 117; break;
				case 40: seed = 119; break;
				case 41: seed = 241; break;
				case 42: seed = 145; break;
				case 43: seed = 174; break;
				case 44: seed = 110; break;
				case 45: seed = 9; break;
				case 46: seed = 88; break;
				case 47: seed = 230; break;
				case 48: seed = 66; break;
				case 49: seed = 16; break;
				case 50: seed = 73; break;
				case 51: seed = 113; break;
				case 52: seed = 128; break;
				case 53: seed = 151; break;
				case 54: seed = 111; break;
				case 55: seed = 8; break;
				case 56: seed = 6; break;
				case 57: seed = 96; break;
				case 58: seed = 216; break;
				case 59: seed = 10; break;
				case 60: seed = 134; break;
				case 61: seed = 46; break;
				case 62: seed = 167; break;
				case 63: seed = 176; break;
				case 64: seed = 177; break;
				case 65: seed = 239; break;
				case 66: seed = 23; break;
				case 67: seed = 64; break;
				case 68: seed = 92; break;
				case 69: seed = 97; break;
				case 70: seed = 237; break;
				case 71: seed = 229; break;
				case 72: seed = 118; break;
				case 73: seed = 191; break;
				case 74: seed = 240; break;
				case 75: seed = 175; break;
				case 76: seed = 90; break;
				case 77: seed = 2; break;
				case 78: seed = 121; break;
				case 79: seed = 252; break;
				case 80: seed = 77; break;
				case 81: seed = 248; break;
				case 82: seed = 59; break;
				case 83: seed = 180; break;
				case 84: seed = 196; break;
				case 85: seed = 250; break;
				case 86: seed = 84; break;
				case 87: seed = 246; break;
				case 88: seed = 172; break;
				case 89: seed = 80; break;
				case 90: seed = 38; break;
				case 91: seed = 235; break;
				case 92: seed = 116; break;
				case 93: seed = 101; break;
				case 94: seed = 159; break;
				case 95: seed = 254; break;
				case 96: seed = 195; break;
				case 97: seed = 17; break;
				case 98: seed = 149; break;
				case 99: seed = 155; break;
				case 100: seed = 166; break;
				case 101: seed = 225; break;
				case 102: seed = 142; break;
				case 103: seed = 129; break;
				case 104: seed = 33; break;
				case 105: seed = 253; break;
				case 106: seed = 87; break;
				case 107: seed = 181; break;
				case 108: seed = 221; break;
				case 109: seed = 47; break;
				case 110: seed = 24; break;
				case 111: seed = 201; break;
				case 112: seed = 123; break;
				case 113: seed = 171; break;
				case 114: seed = 227; break;
				case 115: seed = 76; break;
				case 116: seed = 226; break;
				case 117: seed = 130; break;
				case 118: seed = 178; break;
				case 119: seed = 135; break;
				case 120: seed = 100; break;
				case 121: seed = 50; break;
				case 122: seed = 37; break;
				case 123: seed = 206; break;
				case 124: seed = 152; break;
				case 125: seed = 243; break;
				case 126: seed = 5; break;
				case 127: seed = 56; break;
				case 128: seed = 12; break;
				case 129: seed = 207; break;
				case 130: seed = 57; break;
				case 131: seed = 228; break;
				case 132: seed = 53; break;
				case 133: seed = 137; break;
				case 134: seed = 75; break;
				case 135: seed = 68; break;
				case 136: seed = 11; break;
				case 137: seed = 251; break;
				case 138: seed = 22; break;
				case 139: seed = 136; break;
				case 140: seed = 190; break;
				case 141: seed = 125; break;
				case 142: seed = 140; break;
				case 143: seed = 244; break;
				case 144: seed = 93; break;
				case 145: seed = 234; break;
				case 146: seed = 169; break;
				case 147: seed = 217; break;
				case 148: seed = 20; break;
				case 149: seed = 157; break;
				case 150: seed = 18; break;
				case 151: seed = 86; break;
				case 152: seed = 187; break;
				case 153: seed = 42; break;
				case 154: seed = 220; break;
				case 155: seed = 236; break;
				case 156: seed = 185; break;
				case 157: seed = 83; break;
				case 158: seed = 98; break;
				case 159: seed = 131; break;
				case 160: seed = 105; break;
				case 161: seed = 165; break;
				case 162: seed = 139; break;
				case 163: seed = 170; break;
				case 164: seed = 122; break;
				case 165: seed = 3; break;
				case 166: seed = 224; break;
				case 167: seed = 52; break;
				case 168: seed = 4; break;
				case 169: seed = 39; break;
				case 170: seed = 60; break;
				case 171: seed = 14; break;
				case 172: seed = 15; break;
				case 173: seed = 1; break;
				case 174: seed = 102; break;
				case 175: seed = 143; break;
				case 176: seed = 82; break;
				case 177: seed = 99; break;
				case 178: seed = 158; break;
				case 179: seed = 147; break;
				case 180: seed = 32; break;
				case 181: seed = 21; break;
				case 182: seed = 148; break;
				case 183: seed = 0; break;
				case 184: seed = 146; break;
				case 185: seed = 106; break;
				case 186: seed = 238; break;
				case 187: seed = 67; break;
				case 188: seed = 163; break;
				case 189: seed = 209; break;
				case 190: seed = 127; break;
				case 191: seed = 141; break;
				case 192: seed = 249; break;
				case 193: seed = 203; break;
				case 194: seed = 72; break;
				case 195: seed = 58; break;
				case 196: seed = 247; break;
				case 197: seed = 114; break;
				case 198: seed = 71; break;
				case 199: seed = 183; break;
				case 200: seed = 186; break;
				case 201: seed = 49; break;
				case 202: seed = 193; break;
				case 203: seed = 245; break;
				case 204: seed = 168; break;
				case 205: seed = 27; break;
				case 206: seed = 40; break;
				case 207: seed = 19; break;
				case 208: seed = 153; break;
				case 209: seed = 31; break;
				case 210: seed = 210; break;
				case 211: seed = 223; break;
				case 212: seed = 25; break;
				case 213: seed = 91; break;
				case 214: seed = 242; break;
				case 215: seed = 62; break;
				case 216: seed = 103; break;
				case 217: seed = 138; break;
				case 218: seed = 104; break;
				case 219: seed = 132; break;
				case 220: seed = 197; break;
				case 221: seed = 95; break;
				case 222: seed = 36; break;
				case 223: seed = 160; break;
				case 224: seed = 182; break;
				case 225: seed = 79; break;
				case 226: seed = 30; break;
				case 227: seed = 232; break;
				case 228: seed = 231; break;
				case 229: seed = 218; break;
				case 230: seed = 81; break;
				case 231: seed = 162; break;
				case 232: seed = 45; break;
				case 233: seed = 65; break;
				case 234: seed = 219; break;
				case 235: seed = 208; break;
				case 236: seed = 34; break;
				case 237: seed = 120; break;
				case 238: seed = 54; break;
				case 239: seed = 44; break;
				case 240: seed = 107; break;
				case 241: seed = 55; break;
				case 242: seed = 26; break;
				case 243: seed = 173; break;
				case 244: seed = 156; break;
				case 245: seed = 189; break;
				case 246: seed = 192; break;
				case 247: seed = 233; break;
				case 248: seed = 43; break;
				case 249: seed = 133; break;
				case 250: seed = 94; break;
				case 251: seed = 124; break;
				case 252: seed = 194; break;
				case 253: seed = 255; break;
				case 254: seed = 109; break;
				default: seed = 78; break;
			}
			int evenMask = (src & 0xff) - seed;
			if (evenMask < 0) {
				evenMask += 256;
			}
			int oddMask = ((src & 0xffff) >>> 8) - seed;
			if (oddMask < 0) {
				oddMask += 256;
			}
			for (int i = 0; i < chars.length; i++) {
				if (i % 2 == 0) {
					chars[i] = (char) (chars[i] ^ evenMask);
					evenMask = ((evenMask >>> 3 | evenMask << 5) ^ chars[i]) & 0xff;
				} else {
					chars[i] = (char) (chars[i] ^ oddMask);
					oddMask = ((oddMask >>> 3 | oddMask << 5) ^ chars[i]) & 0xff;
				}
			}
			STRING_CACHE[index] = new String(chars).intern();
		}
		return STRING_CACHE[index];
	}

}
