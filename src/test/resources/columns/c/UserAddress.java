/*
 * Empty UserAddress class in package c, whose name starts with User.
 */
package c;
public class UserAddress {}
