/*
 * Interface in package b whose get returns the User from package a.
 */
package b;
public interface BMapper {
    a.User get();
}
