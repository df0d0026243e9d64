package com.s7.mybatis.xml.checker;

import com.intellij.psi.PsiFile;
import com.intellij.psi.xml.XmlFile;
import com.intellij.psi.xml.XmlTag;

public class StatementFileChecker {
    /** Whether the file is XML whose root tag holds mapper statements. */
    public static boolean isStatementFile(PsiFile file) {
        XmlTag root = file instanceof XmlFile ? ((XmlFile) file).getRootTag() : null;
        return root != null && "mapper".equals(root.getName());
    }
}
