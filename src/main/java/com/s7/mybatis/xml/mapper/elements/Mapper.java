/*
 * DOM model of the mapper root tag. The namespace attribute resolves to a Java class, and each
 * statement, map and fragment tag kind is exposed as a list. The default methods link the two:
 * they list the namespace class's methods and filter them by a statement id.
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiMethod;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.util.xml.Required;
import com.intellij.util.xml.SubTagList;
import com.mybatis.completion.field.MethodCollector;

import java.util.List;
import java.util.stream.Stream;

public interface Mapper extends MapperBaseElement {
    /**
     * Required; NamespaceConverter resolves the namespace text to a PsiClass.
     */
    @Attribute("namespace")
    @Required
    @Convert(value = NamespaceConverter.class)
    GenericAttributeValue<PsiClass> getNamespace();

    @SubTagList("select") List<SelectElement> getSelects();
    @SubTagList("insert") List<InsertElement> getInserts();
    /**
     * Update tags are typed as KeyedStatementElement rather than a dedicated update type.
     */
    @SubTagList("update") List<KeyedStatementElement> getUpdates();
    @SubTagList("delete") List<DeleteElement> getDeletes();
    @SubTagList("parameterMap") List<ParameterMapElement> getParameterMaps();
    @SubTagList("resultMap") List<ResultMapElement> getResultMaps();
    @SubTagList("sql") List<FragmentElement> getSqls();

    /** The namespace interface's methods (inherited ones included); none when it does not resolve. */
    default PsiMethod[] getMapperMethods() {
        // A missing or unresolved namespace gives null here, and then no methods are offered.
        PsiClass mapperClass = getNamespace().getValue();
        // A new array is built on each call; nothing is cached between calls.
        return mapperClass == null ? PsiMethod.EMPTY_ARRAY : MethodCollector.of(mapperClass, false).stream().toArray(PsiMethod[]::new);
    }

    default Stream<PsiMethod> findMethods(String id) {
        // Matches by name only, so overloads all come back: two find(...) methods both match id
        // "find". An unresolved namespace gives an empty stream.
        return Stream.of(getMapperMethods()).filter(method -> method.getName().equals(id));
    }

    interface DeleteElement extends StatementOptions, DynamicSqlContainer {
    }

    interface ParameterMapElement extends IdentifiableElement {
    }
}
