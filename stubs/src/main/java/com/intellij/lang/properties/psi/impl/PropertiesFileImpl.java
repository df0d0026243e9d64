// Stand-in for the IDE's API: the PSI of a .properties file, one PropertyImpl per entry.
package com.intellij.lang.properties.psi.impl;

import com.intellij.lang.Language;
import com.intellij.lang.properties.IProperty;
import com.intellij.lang.properties.PropertiesFileType;
import com.intellij.lang.properties.PropertiesLanguage;
import com.intellij.lang.properties.psi.PropertiesFile;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiElement;
import com.intellij.psi.impl.PsiElementBase;
import com.intellij.psi.impl.PsiFileBase;

import java.util.ArrayList;
import java.util.List;

public class PropertiesFileImpl extends PsiFileBase implements PropertiesFile {
    private List<IProperty> properties;

    public PropertiesFileImpl(Project project, VirtualFile file, String text) {
        super(project, file, text);
        properties = parse(text);
    }

    @Override
    public void setText(String text) {
        super.setText(text);
        properties = parse(text);
    }

    @Override
    public List<IProperty> getProperties() { return properties; }

    @Override
    public List<IProperty> findPropertiesByKey(String key) {
        return properties.stream().filter(p -> p.getKey().equals(key)).toList();
    }

    /**
     * The properties are the file's direct children here; in IntelliJ the file holds a property
     * list element, which holds the properties together with comment and white-space nodes.
     */
    @Override
    public PsiElement[] getChildren() { return properties.stream().map(IProperty::getPsiElement).toArray(PsiElement[]::new); }

    @Override
    public FileType getFileType() { return PropertiesFileType.INSTANCE; }

    @Override
    public Language getLanguage() { return PropertiesLanguage.INSTANCE; }

    /** Splits the text into logical lines (a line ending in an odd number of backslashes continues) and parses each entry. */
    private List<IProperty> parse(String text) {
        List<IProperty> result = new ArrayList<>();
        int pos = 0, n = text.length();
        while (pos < n) {
            int start = pos, end = pos;
            while (true) {
                int eol = text.indexOf('\n', end);
                end = eol < 0 ? n : eol;
                int slashes = 0;
                for (int i = end - 1; i >= start && text.charAt(i) == '\\'; i--) slashes++;
                if (slashes % 2 == 0 || end >= n) break;
                end++;
            }
            pos = end + 1;
            while (start < end && Character.isWhitespace(text.charAt(start))) start++;
            int stop = end;
            while (stop > start && Character.isWhitespace(text.charAt(stop - 1))) stop--;
            if (start == stop || text.charAt(start) == '#' || text.charAt(start) == '!') continue;
            String line = text.substring(start, stop);
            int k = 0;
            while (k < line.length() && "=: \t\f".indexOf(line.charAt(k)) < 0) k += line.charAt(k) == '\\' ? 2 : 1;
            k = Math.min(k, line.length());
            int v = k;
            while (v < line.length() && " \t\f".indexOf(line.charAt(v)) >= 0) v++;
            if (v < line.length() && "=:".indexOf(line.charAt(v)) >= 0) v++;
            while (v < line.length() && " \t\f".indexOf(line.charAt(v)) >= 0) v++;
            // Key and value are stored unescaped, so getKey and getValue return decoded text;
            // IntelliJ's getKey and getValue give the raw text, and its getUnescapedKey and
            // getUnescapedValue give the decoded text.
            result.add(new PropertyImpl(this, new TextRange(start, stop), unescape(line.substring(0, k)), unescape(line.substring(v))));
        }
        return result;
    }

    private static String unescape(String s) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != '\\' || i + 1 >= s.length()) { b.append(c); continue; }
            c = s.charAt(++i);
            switch (c) {
                case 't' -> b.append('\t');
                case 'n' -> b.append('\n');
                case 'r' -> b.append('\r');
                case 'f' -> b.append('\f');
                case 'u' -> {
                    if (i + 4 < s.length()) { b.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16)); i += 4; }
                }
                case '\r', '\n' -> { while (i + 1 < s.length() && Character.isWhitespace(s.charAt(i + 1))) i++; }
                default -> b.append(c);
            }
        }
        return b.toString();
    }

    /** One key/value entry; its range covers the whole logical line. */
    public static class PropertyImpl extends PsiElementBase implements IProperty {
        private final PropertiesFileImpl file;
        private final TextRange range;
        private final String key, value;

        PropertyImpl(PropertiesFileImpl file, TextRange range, String key, String value) {
            this.file = file;
            this.range = range;
            this.key = key;
            this.value = value;
        }

        @Override
        public PsiElement getParent() { return file; }

        @Override
        public TextRange getTextRange() { return range; }

        @Override
        public String getName() { return key; }

        @Override
        public String getKey() { return key; }

        @Override
        public String getValue() { return value; }

        @Override
        public PsiElement getPsiElement() { return this; }

        @Override
        public String toString() { return "Property:" + key; }
    }
}
