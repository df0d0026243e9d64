/*
 * Empty marker type, passed to and ignored by a ListenerRegistrar constructor.
 */
package com.s7.mybatis.implicit;

class SyntheticTagO {
}
