/*
 * Interface whose find returns a.User by its qualified name.
 */
package a;
public interface AMapper {
    a.User find();
}
