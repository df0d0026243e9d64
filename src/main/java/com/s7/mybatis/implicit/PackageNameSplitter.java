package com.s7.mybatis.implicit;

import com.intellij.openapi.util.text.StringUtil;

import java.util.Arrays;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

public class PackageNameSplitter {

  private final String text;

  PackageNameSplitter(String text) {
    this.text = text;
  }

  Stream<String> splitNames() {
    // Null, empty or blank text yields no names.
    if (StringUtil.isEmptyOrSpaces(this.text)) {
      return Stream.empty();
    } else {
      String s = this.detectSeparator();
      // Splits on one separator only: "a,b;c" gives "a" and "b;c". Pieces are trimmed, but an
      // inner empty piece such as in "a,,b" is kept.
      return Arrays.stream(this.text.split(s)).map(String::trim);
    }
  }

  // The separator found first wins; if only one is present it is used, and ";" is the fallback.
  @NotNull
  private String detectSeparator() {
    int i1 = this.text.indexOf(",");
    int i2 = this.text.indexOf(";");
    if (i1 == -1 || i2 == -1) {
      return i1 != -1 ? "," : ";";
    }
    return Math.min(i1, i2) == i1 ? "," : ";";
  }
}
