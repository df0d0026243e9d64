/*
 * Splits one text listing package names into trimmed names, using a comma or a semicolon as the
 * separator.
 */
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
    // Blank or whitespace-only text gives no names rather than one empty name.
    if (StringUtil.isEmptyOrSpaces(this.text)) {
      return Stream.empty();
    } else {
      String separator = this.detectSeparator();
      // Only one separator is used per text, so "a,b;c" (comma at 1, semicolon at 3) splits on ","
      // into "a" and "b;c".
      return Arrays.stream(this.text.split(separator)).map(String::trim);
    }
  }

  // The separator found first wins; if only one is present it is used, and ";" is the fallback.
  @NotNull
  private String detectSeparator() {
    int commaIndex = this.text.indexOf(",");
    int semicolonIndex = this.text.indexOf(";");
    if (commaIndex == -1 || semicolonIndex == -1) {
      return commaIndex != -1 ? "," : ";";
    }
    return Math.min(commaIndex, semicolonIndex) == commaIndex ? "," : ";";
  }
}
