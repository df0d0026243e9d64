/*
 * Interface mixing @Param-named parameters, an unannotated User parameter, a @Select query using
 * #{id}, and an SQL string constant.
 */
package p;
import java.util.List;
import org.apache.ibatis.annotations.*;
public interface UserMapper {
    List<User> find(@Param("ids") List<Long> idList, @Param("name") String name);
    int insert(User user);
    @Select("select * from u where id = #{id}")
    User get(@Param("id") Long id, @Param("n") String name);
    String SQL = "#{id}";
}
