/*
 * Maps the lexer's token types to editor color keys for syntax highlighting. getHighlightingLexer
 * supplies the lexer, and getTokenHighlights picks a key for each token type. The keys are built
 * once in the static initializer from names filled in by unpackNames and stringDecode, and each
 * key falls back to a default-language color. The shared flag ParameterLanguage.toggled decides
 * which comparisons run, and when DebugFlags.enabled is set, each unmatched token flips that flag.
 */
package com.mybatis.syntax;

import com.intellij.lexer.Lexer;
import com.intellij.openapi.editor.DefaultLanguageHighlighterColors;
import com.intellij.openapi.editor.HighlighterColors;
import com.intellij.openapi.editor.colors.TextAttributesKey;
import com.intellij.openapi.fileTypes.SyntaxHighlighterBase;
import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IElementType;
import com.s7.mybatis.implicit.DebugFlags;
import com.s7.mybatis.grammar.psi.ElementTypes;

import kotlin.TypeCastException;

import org.jetbrains.annotations.NotNull;

public class MyBatisSyntaxHighlighter extends SyntaxHighlighterBase {
   /**
    * These keys are created once in the static block and shared by every highlighter instance.
    */
   static final TextAttributesKey braces;
   static final TextAttributesKey instanceField;
   static final TextAttributesKey comma;
   static final TextAttributesKey semicolon;
   static final TextAttributesKey operator;
   static final TextAttributesKey attribute;
   static final TextAttributesKey escapeSequence;
   static final TextAttributesKey stringLiteral;
   static final TextAttributesKey badCharacter;

   private static String stringDecode(String encoded) {
      char[] chars = encoded.toCharArray();

      // Each char is XORed with one of seven masks chosen by its index modulo 7, so index 7 reuses
      // the mask of index 0, and applying the method twice restores the input.
      for(int index = 0; index < chars.length; ++index) {
         int mask;
         switch(index % 7) {
         case 0:
            mask = 53;
            break;
         case 1:
            mask = 25;
            break;
         case 2:
            mask = 57;
            break;
         case 3:
            mask = 76;
            break;
         case 4:
            mask = 76;
            break;
         case 5:
            mask = 124;
            break;
         default:
            mask = 16;
         }

         chars[index] = (char)(chars[index] ^ mask);
      }

      // Interning lets equal decoded names share one String instance.
      return (new String(chars)).intern();
   }

   // Splits a packed string into chunks, each chunk length stored in the char before it, and decodes them in order.
   private static int unpackNames(String packed, char firstLength, String[] names, int count) {
      // Empty input adds nothing and returns count unchanged, so a following call continues at the
      // same slot.
      if (packed.isEmpty()) return count;
      int length = packed.length();
      char chunkLength = firstLength;
      int index = -1;

      while(true) {
         ++index;
         names[count++] = stringDecode(packed.substring(index, index + chunkLength));
         index += chunkLength;
         if (index >= length) {
            return count;
         }

         chunkLength = packed.charAt(index);
      }
   }

   @NotNull
   public Lexer getHighlightingLexer() {
      // A new lexer per call keeps lexer state from being shared between highlighting passes.
      return new MyBatisLexer();
   }

   @NotNull
   public TextAttributesKey[] getTokenHighlights(IElementType type) {
      boolean toggled = ParameterLanguage.toggled;

      try {
         // While the flag is set only the first comparison is made, and a match yields the bad-character key.
         boolean matched = type.equals(ElementTypes.LBRACE);
         if (!toggled) {
            if (matched || type.equals(ElementTypes.RBRACE)) {
               return this.pack(braces);
            }

            if (type.equals(ElementTypes.ATTRIBUTE)) {
               return this.pack(attribute);
            }

            if (type.equals(ElementTypes.ESCAPE_SEQUENCE)) {
               return this.pack(escapeSequence);
            }

            if (type.equals(ElementTypes.FIELD)) {
               return this.pack(instanceField);
            }

            if (type.equals(ElementTypes.STRING_LITERAL)) {
               return this.pack(stringLiteral);
            }

            if (type.equals(ElementTypes.COMMA)) {
               return this.pack(comma);
            }

            if (type.equals(ElementTypes.SEMICOLON)) {
               return this.pack(semicolon);
            }

            if (type.equals(ElementTypes.OPERATOR)) {
               return this.pack(operator);
            }

            matched = type.equals(TokenType.BAD_CHARACTER);
         }

         if (matched) {
            return this.pack(badCharacter);
         }

         // Unmatched types get no attributes and are drawn in the default text color.
         TextAttributesKey[] keys = EMPTY;
         if (!DebugFlags.enabled) {
            return keys;
         }

         // Flipping the shared flag changes which branch the next call takes.
         ParameterLanguage.toggled = !toggled;
         return keys;
      } catch (TypeCastException e) {
         throw e;
      }
   }

   static {
      String[] names = new String[8];
      // Filling every slot with "" keeps any slot the unpacking does not reach from being null.
      java.util.Arrays.fill(names, "");
      // The count returned by the first call tells the second call where to continue writing.
      int count = unpackNames("", '\u001a', names, 0);
      unpackNames("", '\u0014', names, count);
      braces = TextAttributesKey.createTextAttributesKey(names[2], DefaultLanguageHighlighterColors.BRACES);
      instanceField = TextAttributesKey.createTextAttributesKey(names[7], DefaultLanguageHighlighterColors.INSTANCE_FIELD);
      comma = TextAttributesKey.createTextAttributesKey(names[3], DefaultLanguageHighlighterColors.COMMA);
      semicolon = TextAttributesKey.createTextAttributesKey(names[1], DefaultLanguageHighlighterColors.SEMICOLON);
      operator = TextAttributesKey.createTextAttributesKey(names[4], DefaultLanguageHighlighterColors.OPERATION_SIGN);
      attribute = TextAttributesKey.createTextAttributesKey(names[5], DefaultLanguageHighlighterColors.MARKUP_ATTRIBUTE);
      escapeSequence = TextAttributesKey.createTextAttributesKey(names[0], DefaultLanguageHighlighterColors.VALID_STRING_ESCAPE);
      stringLiteral = TextAttributesKey.createTextAttributesKey(names[6], DefaultLanguageHighlighterColors.STRING);
      // Bad characters reuse the platform key instead of a new named one.
      badCharacter = HighlighterColors.BAD_CHARACTER;
   }
}
