/*
 * Editor check that is applicable only when the caret sits in an XML attribute whose value is
 * handled by a string reference converter. Non-XML files and non-attribute positions give false.
 */
package com.s7.mybatis.xml.reference;

import com.intellij.lang.xml.XMLLanguage;
import com.intellij.openapi.editor.Editor;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.util.xml.Converter;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.DomUtil;
import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.util.xml.WrappingConverter;
import com.s7.mybatis.common.BaseEditorChecker;
import com.s7.mybatis.common.EditorKinds;
import com.s7.mybatis.xml.converters.StringReferenceConverter;

import org.jetbrains.annotations.NotNull;

public class ConverterTypeInspection extends BaseEditorChecker {

    /**
     * Defaults the checker level to XML editors.
     */
    public ConverterTypeInspection() { this(EditorKinds.XML); }

    public ConverterTypeInspection(EditorKinds level) {
        super(level);
    }

    @Override
    @NotNull
    public Boolean isApplicable(Editor editor, @NotNull PsiFile file) {
        PsiElement element;
        if ( file.getLanguage() == XMLLanguage.INSTANCE ) {
            // Offset minus one picks the character just before the caret, so a caret placed right
            // after the last character of a value still finds that value.
            element = file.findElementAt( editor.getCaretModel().getOffset() - 1 );
        } else {
            return false;
        }

        DomElement domElement = DomUtil.getDomElement( element );
        // A null DOM element also fails `instanceof`, so positions outside any DOM attribute
        // return false.
        if ( !(domElement instanceof GenericAttributeValue) ) return false;
        GenericAttributeValue<Object> value = (GenericAttributeValue) domElement;

        // Unwrapping to the deepest converter means a string reference converter hidden inside
        // wrapping converters is still recognised.
        return isXmlConverter( WrappingConverter.getDeepestConverter( value.getConverter(), value ) );
    }

    /**
     * Subclasses may override this to accept other converter types.
     */
    protected boolean isXmlConverter(Converter c) {
        return c instanceof StringReferenceConverter;
    }

}
