create table users (id bigint primary key, user_name varchar(50));
create table user_addresses (id bigint primary key, user_id bigint, city varchar(50), street varchar(80));
