/*
 * Declares mapper methods over users and addresses. @Param names their arguments, and findByName
 * carries its SQL inline in @Select, whose #{name} and #{id} placeholders match the two @Param
 * names.
 */
package com.example.mapper;

import com.example.entity.Address;
import com.example.entity.User;
import java.util.List;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface UserMapper {
    User findById(@Param("id") Long id);

    List<User> findByIds(@Param("ids") List<Long> ids, @Param("name") String name);

    int insertUser(User user);

    Address findAddress(Long userId);

    @Select("select * from users where user_name = #{name} and id = #{id}")
    User findByName(@Param("name") String name, @Param("id") Long id);

    void unusedMethod();
}
