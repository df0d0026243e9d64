/*
 * Interface whose findById takes a Long and returns x.User.
 */
package x;

public interface UserMapper {
    User findById(Long id);
}
