/*
 * Lets a bean property rename start from a BeanPropertyReference under the caret. It resolves the
 * reference, swaps a field for its getter, and builds a BeanProperty from the resulting method.
 * Returning null in any other case means this handler does not offer the rename.
 */
package com.s7.mybatis.search;

import com.intellij.codeInsight.TargetElementUtil;
import com.intellij.openapi.actionSystem.CommonDataKeys;
import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.editor.Editor;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiField;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiReference;
import com.intellij.psi.impl.beanProperties.BeanProperty;
import com.intellij.psi.util.PropertyUtil;
import com.intellij.refactoring.rename.BeanPropertyRenameHandler;
import com.s7.mybatis.completion2.BeanPropertyReference;

import org.jetbrains.annotations.Nullable;

public class PropertyRenameHandler extends BeanPropertyRenameHandler {

	@Override
	@Nullable
	protected BeanProperty getProperty(DataContext dataContext) {
		Editor editor = CommonDataKeys.EDITOR.getData(dataContext);
		// Without an editor there is no caret offset at which to find a reference.
		if (editor == null) {
			return null;
		}

		PsiReference reference = TargetElementUtil.findReference(editor, editor.getCaretModel().getOffset());
		// Only this plugin's property references lead to a property rename.
		if (!(reference instanceof BeanPropertyReference)) {
			return null;
		}
		PsiElement element = reference.resolve();
		if (element instanceof PsiField field) {
			// Looks for a non-static getter, including in superclasses; if none exists the element
			// becomes null and the next check returns null.
			element = PropertyUtil.findPropertyGetter(field.getContainingClass(), field.getName(), false, true);
		}
		// Also covers an unresolved reference, or one that resolves to something other than a
		// method or field.
		if (!(element instanceof PsiMethod)) {
			return null;
		}
		return BeanProperty.createBeanProperty((PsiMethod) element);
	}
}
