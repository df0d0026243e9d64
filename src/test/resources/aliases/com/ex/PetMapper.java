/*
 * Mapper interface whose find method returns the Cat class from com.ex.m.
 */
package com.ex;
public interface PetMapper { com.ex.m.Cat find(); }
