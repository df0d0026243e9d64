create table users (id bigint, user_name varchar(9));
create table user_addresses (id bigint, city varchar(9));
