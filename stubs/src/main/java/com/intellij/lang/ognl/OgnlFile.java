// Stand-in for the IDE's API: an OGNL expression the host injects into mapper XML (and Java string literals), as a file of its own.
package com.intellij.lang.ognl;

import com.intellij.lang.Language;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiJavaFile;
import com.intellij.psi.PsiLiteralExpression;
import com.intellij.psi.impl.PsiElementBase;
import com.intellij.psi.impl.PsiFileBase;
import com.intellij.psi.xml.XmlAttribute;
import com.intellij.psi.xml.XmlAttributeValue;
import com.intellij.psi.xml.XmlFile;
import com.intellij.psi.xml.XmlTag;
import com.intellij.psi.xml.XmlText;

import java.util.ArrayList;
import java.util.List;

public class OgnlFile extends PsiFileBase {
    public static final Language LANGUAGE = new Language("OGNL") {};
    private final PsiElement host;
    private final TextRange hostRange;

    /** An injected file over {@code hostRange} (file offsets) of the host element's file. */
    public OgnlFile(PsiElement host, TextRange hostRange) {
        super(host.getProject(), host.getContainingFile().getVirtualFile(), hostRange.substring(host.getContainingFile().getText()));
        this.host = host;
        this.hostRange = hostRange;
    }

    @Override public Language getLanguage() { return LANGUAGE; }

    /** One leaf over the whole expression (there is no OGNL grammar here). */
    @Override public PsiElement[] getChildren() { return new PsiElement[]{new Expression(this)}; }

    /** The XML text or attribute value (or Java string literal) the expression is injected into. */
    public PsiElement getHost() { return host; }

    /** Where the expression lies in the host file. */
    public TextRange getHostRange() { return hostRange; }

    /** The injections into a mapper file: each #{...} and ${...} in tag text, and each test attribute's value. */
    public static List<OgnlFile> inject(XmlFile file) {
        List<OgnlFile> files = new ArrayList<>();
        XmlTag root = file.getRootTag();
        if (root != null && "mapper".equals(root.getName())) inject(root, files);
        return files;
    }

    /** The injections into Java: each #{...} and ${...} in a string literal (as in a mapper method's SQL annotation). */
    public static List<OgnlFile> inject(PsiJavaFile file) {
        List<OgnlFile> files = new ArrayList<>();
        String s = file.getText();
        for (int i = 0; (i = s.indexOf('{', i)) > 0; i++) {
            int close = s.indexOf('}', i);
            if ((s.charAt(i - 1) == '#' || s.charAt(i - 1) == '$') && close > 0 && file.findElementAt(i) != null
                    && file.findElementAt(i).getParent() instanceof PsiLiteralExpression literal) {
                files.add(new OgnlFile(literal, new TextRange(i + 1, close)));
            }
        }
        return files;
    }

    private static void inject(XmlTag tag, List<OgnlFile> files) {
        for (PsiElement child : tag.getChildren()) {
            if (child instanceof XmlTag sub) {
                inject(sub, files);
            } else if (child instanceof XmlAttribute attr && "test".equals(attr.getName()) && attr.getValueElement() != null) {
                XmlAttributeValue value = attr.getValueElement();
                files.add(new OgnlFile(value, value.getValueTextRange()));
            } else if (child instanceof XmlText text) {
                String s = text.getText();
                int base = text.getTextRange().getStartOffset();
                for (int i = 0; (i = s.indexOf('{', i)) > 0; i++) {
                    int close = s.indexOf('}', i);
                    if ((s.charAt(i - 1) == '#' || s.charAt(i - 1) == '$') && close > 0) {
                        files.add(new OgnlFile(text, new TextRange(base + i + 1, base + close)));
                    }
                }
            }
        }
    }

    @Override
    public String toString() { return "OgnlFile:" + getText(); }

    private static final class Expression extends PsiElementBase {
        private final OgnlFile file;

        Expression(OgnlFile file) { this.file = file; }

        @Override public PsiElement getParent() { return file; }
        @Override public TextRange getTextRange() { return file.getTextRange(); }
        @Override public boolean equals(Object o) { return o instanceof Expression e && e.file == file; }
        @Override public int hashCode() { return file.hashCode(); }
        @Override public String toString() { return "OgnlExpression:" + getText(); }
    }
}
