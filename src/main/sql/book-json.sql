-- One line per book: id, tab, its BookContentData JSON (info_list, content_info, author_info).
CREATE TEMP TABLE t(kind TEXT, k INTEGER, v TEXT);
INSERT INTO t VALUES ('p',0,'一封迟到的信，让走散的两人重逢。'),('p',1,'她在小城开了书店，等来了想等的人。'),
 ('p',2,'一场意外的约定，把两颗心拉近。'),('p',3,'少年时的誓言，多年后有了回音。'),('p',4,'从误会开始，他们读懂了彼此。'),
 ('q',0,'青年作家，擅写细腻的情感。'),('q',1,'自由撰稿人，爱在旅途中写作。'),('q',2,'做过编辑，多写小城里的人。'),('q',3,'喜爱诗词，文字温柔安静。');
.mode tabs
SELECT id, json_object(
 'info_list', (SELECT json_group_array(json_object('key', key, 'value', value)) FROM (
   SELECT '页数' key, (180 + id * 37 % 320) || '' value WHERE id % 15 != 0
   UNION ALL SELECT '丛书', classify || '文库' WHERE id % 7 != 0
   UNION ALL SELECT 'ISBN', printf('978-7-%04d-%04d-%d', 5000 + id, id * 13 % 10000, id % 10) WHERE id % 11 != 0)),
 'content_info', '《' || title || '》：' || (SELECT v FROM t WHERE kind = 'p' AND k = id % 5),
 'author_info', author || '，' || (SELECT v FROM t WHERE kind = 'q' AND k = id % 4))
FROM book ORDER BY id;
