/*
 * Interface with two methods: findById on a long, save on a String.
 */
package a;
public interface UserMapper {
    String findById(long id);
    int save(String name);
}
