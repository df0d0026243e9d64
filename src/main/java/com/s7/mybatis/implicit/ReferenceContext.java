/*
 * Marker interface; it declares no members for implementers to provide.
 */
package com.s7.mybatis.implicit;

interface ReferenceContext {
}
