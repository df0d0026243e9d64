package com.s7.mybatis.completion2;

import com.intellij.util.xml.Converter;
import com.s7.mybatis.common.EditorKinds;
import com.s7.mybatis.xml.reference.ConverterTypeInspection;
import com.s7.mybatis.xml.mapper.converters.PropertyPathConverter;

public class MapperConverterFilter extends ConverterTypeInspection {

    public MapperConverterFilter() {
        super(EditorKinds.XML);
    }

    /**
     * Only PropertyPathConverter converters count as XML converters for this inspection, which runs
     * on XML editors.
     */
    @Override
    protected boolean isXmlConverter(final Converter converter) {
        return converter instanceof PropertyPathConverter;
    }
}
