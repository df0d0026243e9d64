/*
 * Reports an error on each mutually exclusive attribute of a MyBatis XML tag when more than one of
 * them is present, and offers a quick fix on each flagged attribute. Subclasses supply the tag
 * class and the candidate attributes. `annotate` maps the `XmlTag` to its DOM element, checks its
 * type, then filters the candidates down to those actually written in the XML.
 */
package com.s7.mybatis.xml.annotator;

import com.intellij.lang.annotation.AnnotationHolder;
import com.intellij.lang.annotation.Annotator;
import com.intellij.psi.PsiElement;
import com.intellij.psi.xml.XmlTag;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.DomManager;
import com.s7.mybatis.xml.MybatisDomElement;
import com.s7.mybatis.xml.fix.AttributeQuickFix;

import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractDomTagAnnotator<Tag extends MybatisDomElement> implements Annotator {

    /**
     * The format is used unchanged as the error text for every flagged attribute.
     */
    protected AbstractDomTagAnnotator(String messageFormat) {
        this.messageFormat = messageFormat;
    }

    @Override
    public void annotate(@NotNull PsiElement element, @NotNull AnnotationHolder holder) {
        if ( !(element instanceof XmlTag) ) return;

        DomElement domElement = DomManager.getDomManager(element.getProject()).getDomElement( (XmlTag)element);
        // `isInstance` is false for null, so tags with no DOM mapping are skipped here as well.
        if ( !getTagClass().isInstance(domElement) ) return;

        // only report when more than one of the attributes is present
        if ( findTargets((Tag)domElement).count()>1 ) {
            // The stream is built again because `count()` consumed the first one, so
            // `collectTargets` runs a second time.
            findTargets((Tag)domElement)
                    .forEach( target -> {
                        // The fix label is built by passing the attribute's name to
                        // `String.format`.
                        holder.createErrorAnnotation( AttributeTarget.attributeOf(target).getXmlAttribute(), messageFormat )
                                .registerFix( new AttributeQuickFix( String.format(messageFormatWithName, AttributeTarget.nameOf(target)), AttributeTarget.attributeOf(target) ) );
                    });
        }

    }

    /**
     * Keeps only candidates whose `exists()` is true, so absent attributes never count toward the
     * limit or get flagged.
     */
    private Stream<AttributeTarget> findTargets( Tag domElement ) {
        return Stream.of( collectTargets( domElement ) )
                .filter( a -> a.exists() );
    }

    @NotNull
    protected abstract Class<Tag> getTagClass();

    /**
     * The order of the returned array sets the order in which the attributes are annotated.
     */
    @NotNull
    protected abstract AttributeTarget[] collectTargets(Tag domElement);

    // the quick-fix text is stored scrambled: each char is XORed with a repeating key
    private static String unscramble( String scrambled ) {
        char[] chars = scrambled.toCharArray();
        for ( int i = 0; i < chars.length; i++ ) {
            // The key repeats by index modulo its length, so character 8 uses key entry 1.
            chars[i] = (char) ( chars[i] ^ SCRAMBLE_KEY[i % SCRAMBLE_KEY.length] );
        }
        return new String( chars ).intern();
    }

    private static final int[] SCRAMBLE_KEY = { 103, 70, 90, 122, 77, 6, 60 };

    private final String messageFormat;
    /**
     * Computed once at class load and shared by every annotator instance.
     */
    private static final String messageFormatWithName = unscramble( "" );
}
