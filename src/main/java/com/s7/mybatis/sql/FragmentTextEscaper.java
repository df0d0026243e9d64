/*
 * Maps between an XML text host and the text injected into it without unescaping anything, so
 * decoded text is the host text copied verbatim.
 */
package com.s7.mybatis.sql;

import com.intellij.openapi.util.TextRange;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.LiteralTextEscaper;

import com.s7.mybatis.completion2.XmlTextHost;

import org.jetbrains.annotations.NotNull;

public class FragmentTextEscaper extends LiteralTextEscaper<XmlTextHost> {
  public FragmentTextEscaper(@NotNull XmlTextHost host) {
    super(host);
  }

  @Override
  public boolean decode(@NotNull TextRange rangeInsideHost, @NotNull StringBuilder outChars) {
    TextRange.assertProperRange(rangeInsideHost);

    // Because this is a plain copy, decoding never fails and always returns true, and decoded
    // offset i corresponds to host offset start+i.
    outChars.append(myHost.getText(), rangeInsideHost.getStartOffset(), rangeInsideHost.getEndOffset());

    return true;
  }

  @Override
  public int getOffsetInHost(int offsetInDecoded, @NotNull TextRange rangeInsideHost) {
    TextRange.assertProperRange(rangeInsideHost);
    // Shifts the offset by the range start, then clamps it into [start, end]. For range 5..12,
    // offset 3 gives 8 and offset 10 gives 12. The first check also catches negative input and int
    // overflow.
    if ((offsetInDecoded += rangeInsideHost.getStartOffset()) < rangeInsideHost.getStartOffset()) {
      offsetInDecoded = rangeInsideHost.getStartOffset();
    }
    if (offsetInDecoded > rangeInsideHost.getEndOffset()) {
      offsetInDecoded = rangeInsideHost.getEndOffset();
    }

    return offsetInDecoded;
  }

  @Override
  public boolean isOneLine() {
    String text = myHost.getText();

    // Empty or blank host text counts as one line even if it contains newlines.
    return StringUtil.isEmptyOrSpaces(text) || text.indexOf('\n') < 0;
  }
}
