/*
 * A marker subtype of ResolveTarget that adds no members.
 */
package com.s7.mybatis.implicit;

import com.s7.mybatis.xml.reference.ResolveTarget;

interface PrimaryTarget extends ResolveTarget {
}
