package com.s7.mybatis.lookup;

import com.s7.mybatis.utils.BoldTypedLookupItem;
import com.s7.mybatis.xml.mapper.elements.ForeachElement;

/**
 * Offers a foreach item by name, pointing at its item attribute.
 */
class TagLookupItem extends BoldTypedLookupItem {
    TagLookupItem(ForeachElement element) {
        super(element.getItemText(), element.getItem().getXmlAttributeValue());
    }
}
