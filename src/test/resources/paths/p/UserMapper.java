/*
 * Interface whose find takes @Param ids and u, plus an unannotated insert.
 */
package p;
import java.util.List;
import org.apache.ibatis.annotations.Param;
public interface UserMapper {
    List<User> find(@Param("ids") List<Long> idList, @Param("u") User user);
    int insert(User user);
}
