-- Table wenan of assets/wenan.db, as Room creates it for WenAnEntity (WenAnDatabase version 1).
-- jsonstr holds the JSON shape WenanAdapter reads for the classify: 经典台词 WenAnData1, ONE一个 WenAnData3,
-- 名人名言 WenAnData2, any other WenAnData.
CREATE TABLE `wenan` (`id` INTEGER NOT NULL, `classify` TEXT, `jsonstr` TEXT, PRIMARY KEY(`id`));
PRAGMA user_version = 1;
INSERT INTO wenan (classify, jsonstr) VALUES
 ('经典台词', json_object('dialogue', '有些路，要一个人走过才知道风景。', 'english', 'Some roads show their views only when walked alone.', 'source', '《远山》', 'type', 1)),
 ('经典台词', json_object('dialogue', '别怕慢，只怕停下来。', 'english', 'Fear not going slowly, only standing still.', 'source', '《长街》', 'type', 1)),
 ('经典台词', json_object('dialogue', '今天的雨，是明天的彩虹。', 'english', 'Today''s rain is tomorrow''s rainbow.', 'source', '《晴天来信》', 'type', 2)),
 ('ONE一个', json_object('oneid', 101, 'word', '日子平凡，但每一天都值得认真。', 'wordfrom', '小满', 'imgurl', '', 'imgauthor', '阿木', 'date', '2023-05-01')),
 ('ONE一个', json_object('oneid', 102, 'word', '把喜欢的事做久了，就成了光。', 'wordfrom', '晚舟', 'imgurl', '', 'imgauthor', '青禾', 'date', '2023-05-02')),
 ('ONE一个', json_object('oneid', 103, 'word', '走得慢一点，也能看见更多花。', 'wordfrom', '南山', 'imgurl', '', 'imgauthor', '小鹿', 'date', '2023-05-03')),
 ('名人名言', json_object('list', json_array(json_object('content', '读书使人心明，行路使人眼宽。', 'author', '柳云舟', 'typeid', 1)))),
 ('名人名言', json_object('list', json_array(json_object('content', '志不在高，贵在坚持。', 'author', '周慕白', 'typeid', 1)))),
 ('名人名言', json_object('list', json_array(json_object('content', '一寸光阴，一寸心血。', 'author', '陈听澜', 'typeid', 2)))),
 ('朋友圈文案', json_object('content', '周末的阳光刚刚好，适合出门走走。', 'source', '小记')),
 ('朋友圈文案', json_object('content', '把生活过成自己喜欢的样子。', 'source', '小记')),
 ('朋友圈文案', json_object('content', '今天也是元气满满的一天。', 'source', '随笔')),
 ('早安心语', json_object('content', '早安，愿你今天所遇皆温柔。', 'source', '晨光')),
 ('早安心语', json_object('content', '早起的风很甜，新的一天开始了。', 'source', '晨光')),
 ('早安心语', json_object('content', '早安，慢慢来，一切都来得及。', 'source', '晨光')),
 ('晚安心语', json_object('content', '晚安，把烦恼留在今天。', 'source', '夜读')),
 ('晚安心语', json_object('content', '星星亮了，愿你好梦。', 'source', '夜读')),
 ('晚安心语', json_object('content', '晚安，明天会更好。', 'source', '夜读')),
 ('情感语录', json_object('content', '真正的陪伴，是懂得你的沉默。', 'source', '心语')),
 ('情感语录', json_object('content', '喜欢一个人，是想把好东西都分给他。', 'source', '心语'));
