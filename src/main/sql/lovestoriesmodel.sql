-- Book table of assets/lovestoriesmodel.db3, as Room creates it for BookEntity (BookDatabase version 1).
CREATE TABLE `book` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `author` TEXT NOT NULL, `classify` TEXT NOT NULL, `cover` TEXT NOT NULL, `jsonData` TEXT NOT NULL, `createTime` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`));
PRAGMA user_version = 1;
CREATE TEMP TABLE w(kind TEXT, k INTEGER, v TEXT);
INSERT INTO w VALUES ('a',0,'春风'),('a',1,'月下'),('a',2,'雨巷'),('a',3,'星河'),('a',4,'梧桐'),('a',5,'晚霞'),
 ('a',6,'青梅'),('a',7,'初雪'),('a',8,'海棠'),('a',9,'萤火'),('a',10,'竹影'),('a',11,'云端'),
 ('b',0,'来信'),('b',1,'旧梦'),('b',2,'约定'),('b',3,'归途'),('b',4,'长歌'),('b',5,'心事'),('b',6,'花期'),('b',7,'回声'),('b',8,'恋歌'),('b',9,'灯火'),
 ('s',0,'林'),('s',1,'苏'),('s',2,'沈'),('s',3,'顾'),('s',4,'叶'),('s',5,'陆'),('s',6,'江'),('s',7,'温'),('s',8,'许'),('s',9,'白'),
 ('g',0,'清歌'),('g',1,'若溪'),('g',2,'知秋'),('g',3,'念安'),('g',4,'予墨'),('g',5,'听雨'),('g',6,'南枝'),('g',7,'星遥'),
 ('c',0,'古言'),('c',1,'现言'),('c',2,'校园'),('c',3,'仙侠'),('c',4,'悬疑'),('c',5,'都市');
-- 120 books: title = a + b, author = s + g, classify in 4-book runs, status 1 (finished) on every third book, else 0.
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 120)
INSERT INTO book SELECT i,
 (SELECT v FROM w WHERE kind = 'a' AND k = (i - 1) % 12) || (SELECT v FROM w WHERE kind = 'b' AND k = (i - 1) / 12),
 (SELECT v FROM w WHERE kind = 's' AND k = i * 7 % 10) || (SELECT v FROM w WHERE kind = 'g' AND k = i % 8),
 (SELECT v FROM w WHERE kind = 'c' AND k = (i - 1) / 4 % 6),
 'file:///android_asset/cover/' || ((i - 1) % 6 + 1) || '.png',
 'book/' || i || '.json',
 date('2023-01-01', '+' || (i * 2) || ' days'),
 i % 3 = 0
FROM n;
