/*
 * Builds a Statement by parsing text as a throwaway file of the parameter file type and returning
 * the first Statement node found.
 */
package com.s7.mybatis.grammar.support;

import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiFileFactory;
import com.intellij.psi.util.PsiTreeUtil;
import com.s7.mybatis.grammar.psi.Statement;

/** Creates grammar elements from text. */
public class ElementFactory {
    private final Project project;

    private ElementFactory(Project project) {
        this.project = project;
    }

    /**
     * Returns a new factory on each call; it holds only the project.
     */
    public static ElementFactory getInstance(Project project) {
        return new ElementFactory(project);
    }

    public Statement createStatement(String text) {
        // findChildOfType searches the whole tree; text that parses into no Statement gives null.
        return PsiTreeUtil.findChildOfType(PsiFileFactory.getInstance(project)
                .createFileFromText("dummy." + ParameterFileType.INSTANCE.getDefaultExtension(), ParameterFileType.INSTANCE, text), Statement.class);
    }
}
