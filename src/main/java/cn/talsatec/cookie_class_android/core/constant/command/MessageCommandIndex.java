/*
 * Holds int message ids grouped by feature; the class has only constants and cannot be
 * instantiated. Each id can be read the way the TCP decoder forms its registry key: the decimal
 * digits of a module id followed by those of a command, so 44001 is module 4 with command 4001.
 * Both halves come off the wire as Java shorts. A new id must therefore split into two parts that
 * each stay at or below 32767, and the command part cannot start with a zero digit.
 */
package cn.talsatec.cookie_class_android.core.constant.command;

public final class MessageCommandIndex {
		
	
	/**
	 * Common group under module 1: 11001 reads as command 1001, while the six-digit 110005 and
	 * 110006 read as commands 10005 and 10006.
	 */
	public static final int C_HEARTBEAT_MESSAGE = 11001; // 心跳消息
	public static final int C_RELOGIN_MESSAGE = 11002; // 重新登录消息
	public static final int C_SYS_ERROR_MESSAGE =110005; // 系统异常
	public static final int C_BATCH_SYS_CONFIG_MESSAGE = 110006;// 查询系统配置
	
    /**
     * Ids with prefix 101. For example, 10110101 can read as module 101 with command 10101. The
     * list is not in numeric order: the ...115 start id comes before ...111.
     */
    public static final int W_LOGIN_MESSAGE = 10110101; // 微信端登录
    public static final int W_LES_START_MESSAGE = 10110115; // 开始上课

    public static final int W_SCORE_MESSAGE = 10110111; // 学习结果界面
    public static final int W_GAME_EVENT_MESSAGE = 10110112; // 学习中界面端
    public static final int W_GAME_MDD_MESSAGE = 10110113; // 学习中界面端
    public static final int W_GAME_PARTNER_MESSAGE = 10110114; // 匹配中界面端
    
    /**
     * Prefix 100, so 10010001 reads as module 100 with command 10001. The names match the 1100x
     * group above, but the ids differ, so the two groups are not interchangeable.
     */
    public static final int G_HEARTBEAT_MESSAGE = 10010001;// 心跳消息
    public static final int G_RELOGIN_MESSAGE = 10010002; // 重新登录消息
    public static final int G_ERROR_LOG_MESSAGE = 10010003; // 系统日志
    public static final int G_SYS_CONFIG_MESSAGE = 10010004; // 查询系统配置
	
	/**
	 * Prefix 102 with commands 10201 to 10205.
	 */
	public static final int JP_READY_MESSAGE = 10210201; // 游戏准备
	public static final int JP_REPORT_MESSAGE =10210202; // 部分提交
	public static final int JP_DRAG_MESSAGE = 10210203; // 游戏中拖拽
	public static final int JP_FINISH_MESSAGE = 10210204; // 游戏结束
	public static final int JP_OVER_TIME_MESSAGE = 10210205; // 游戏超时
	
	/**
	 * Prefix 103 with commands 10301 to 10303.
	 */
	public static final int RW_GAME_RANKING_MESSAGE = 10310301; // 游戏排名
	public static final int RW_REWARD_MESSAGE = 10310302; // 游戏奖励
	public static final int RW_LUCKDRAW_MESSAGE = 10310303; // 幸运大抽奖

    /**
     * Module 4, so 44001 is command 4001 and 44002 is command 4002.
     */
    public static final int R_LOGIN_MESSAGE = 44001; // 房间登录
    public static final int R_PANTNER_MESSAGE = 44002; // 房间找搭档

    /**
     * Module 5, commands 5001 to 5003.
     */
    public static final int H_LOGIN_MESSAGE = 55001; // 登录
    public static final int H_LES_GROUP_MESSAGE = 55002; // 是否有分组上课信息
    public static final int H_LES_STUDYSHORTCUT_MESSAGE = 55003; // 快速开始学习

    /**
     * Prefix 200 with commands 20001 to 20013. The last three names drop the _MESSAGE suffix but
     * are ids like the rest.
     */
    public static final int E_LES_PUSH_MESSAGE = 20020001; // 游戏推送
    public static final int E_LES_MDD_MESSAGE = 20020002; // 获取课程
    public static final int E_LES_PRE_MESSAGE =20020003; // 房间预加载
    public static final int E_LES_ANIMATION_MESSAGE = 20020004;// 动画状态发起
    public static final int E_LES_ROLLCALL_MESSAGE = 20020005; // 点名
	public static final int E_LES_UPPERWALL_MESSAGE = 20020006; // 上前光荣墙
	public static final int E_LES_TUTORTALK_MESSAGE = 20020007; // 音频消息
	public static final int E_LES_TUTORTEXT_MESSAGE = 20020008; // 发送离场和弹幕消息
	public static final int E_LES_CALLTUTOR_MESSAGE = 20020009; // 导魔进来
	public static final int E_LES_REWARD_MESSAGE = 20020010; // 奖励
	public static final int E_LES_VIDEO_PLAY_MESSAGE=20020011;//录屏播放消息
	public static final int E_LES_LESSON_START_TIPS=20020012;//我已开始学习课程
	public static final int E_LES_IN_CLASS_TIPS=20020013;//我已进入学习
	

	
	/**
	 * Module 2, commands 2001 to 2025. They are listed out of numeric order (22008 first, 22001
	 * further down), so scan the whole block for a free number before adding one.
	 */
	public static final int C_AUTH_TOKEN_MESSAGE = 22008; // 鉴权
	public static final int C_TO_REGISTER_MESSAGE = 22002; // 注册
    /**
     * Has the same comment as 22002 but a different id; pick by value, not by the comment.
     */
    public static final int C_REGISTER_MESSAGE = 22003; // 注册
	public static final int C_UPDATE_USER_MESSAGE = 22004; // 更新基本信息
	public static final int C_SEND_SMSCODE_MESSAGE = 22005; // 发送验证码
	public static final int C_TO_LOGIN_MESSAGE = 22006; // 登录
	public static final int C_LOGIN_MESSAGE =22001; // 登录
	public static final int C_GET_NICKNAMES_MESSAGE = 22007; // 随机昵称
	public static final int C_UPDATE_PASSWORD_MESSAGE = 22009; // 修改密码
	public static final int C_USER_AUTH_MESSAGE = 22010; // 查询身份信息
	public static final int C_USER_CENTER_MESSAGE = 22011; // 个人中心
	public static final int C_USER_PIC_MESSAGE = 22012; // 头像信息
	public static final int C_GROWTH_DIARY_MESSAGE = 22013; // 成长日记
	public static final int C_USER_SURVEY_MESSAGE = 22014; // 问卷详情
	public static final int C_USER_SURVEY_REPLY_MESSAGE = 22015; // 问卷调查
	public static final int C_USER_PROMOTION_CODE_MESSAGE = 22016; // 推广码
	public static final int C_USER_BALANCE_MESSAGE = 22017; //余额
	public static final int C_ADD_ADDRESS_MESSAGE = 22018; // 增加地址
	public static final int C_EDIT_ADDRESS_MESSAGE = 22019;  //编辑地址
	public static final int C_DEL_ADDRESS_MESSAGE = 22020;// 删除地址
	public static final int C_GET_ADDRESS_MESSAGE = 22021; // 获取地址
	public static final int C_INVITE_MESSAGE = 22022; // 邀请好友
	public static final int C_USER_WX_BIND_MESSAGE= 22023;//微信绑定
	public static final int C_USER_WX_LOGIN_MESSAGE= 22024;//微信登录
	public static final int C_USER_STUDY_LEVEL_MESSAGE= 22025;// 上报水平测评标签
	
	/**
	 * Module 3, commands 3001 to 3019 with 3010 unused. Here too the order is not numeric.
	 */
	public static final int C_LES_SCHEDULE_MESSAGE = 33002;// 获取最近的一节课
	public static final int C_LES_LESSON_MESSAGE = 33001; //获取下节课
	public static final int C_LES_BOOKING_MESSAGE =33003;// 预约课程
	public static final int C_LES_LEARNINGMAP_MESSAGE = 33004;// 获取学习地图数据
	public static final int C_LES_SIGNIN_LEARNING_MESSAGE =33005;// 正式上课
	public static final int C_LES_REPORT_MESSAGE =33006;// 上课中提交
	public static final int C_LES_CANCEL_MESSAGE = 33007; // 提前退场
	public static final int C_LES_FINISHED_LESSON_MESSAGE =33008;// 官课已完成
	public static final int C_LES_LESSON_STAT_REPORT_MESSAGE = 33009;// 课程已完成 课后单词
	/**
	 * This is 33012, a different id from C_LES_LEARNINGMAP_MESSAGE (33004) despite the
	 * near-identical name.
	 */
	public static final int C_LES_LEARNING_MAP_MESSAGE = 33012; // 学习地图
	public static final int C_LES_LESSON_LIST_MESSAGE = 33011; // 查询位置  午休 主修 下一节
	public static final int C_LES_ALL_GROUP_MESSAGE = 33013;// 	查询分组课程
	public static final int C_LES_MAIN_PAGE_MESSAGE = 33014; // 主修页面
	public static final int C_LES_LESSON_PAGE_MESSAGE =33015;// 查询订单
	public static final int C_LES_ALL_GROUP_LESSON_MESSAGE = 33016; // 查询分组课程详情
	public static final int C_LES_JOIN_CLASS_MESSAGE = 33017;// 进入班级
	public static final int C_LES_STAT_REPORT_MESSAGE = 33018;//升级测试预约信息
	public static final int C_LES_LIST_FINISHED_LESSON_MESSAGE = 33019; // 已学课程列表
	
	/**
	 * Module 35 has two digits, so these ids have six digits: 353501 reads as command 3501.
	 */
	public static final int PRE_VIDEO_LIST_MESSAGE = 353501; //类目
	public static final int PRE_VIDEO_REWARD_MESSAGE = 353502; //播放
	public static final int PRE_MDD_LIST_MESSAGE = 353503;//查询导魔课程
	public static final int PRE_MDD_REWARD_MESSAGE = 353504; //导魔播放
	public static final int PRE_REWARD_MESSAGE = 353505; //预习课程奖励个数
	
	/**
	 * Module 37, commands 3701 to 3709.
	 */
	public static final int LIST_WORD_CARD_MESSAGE = 373701;// 单词卡列表
	public static final int LIST_LESSON_WORD_CARD_MESSAGE = 373702;// 根据课程查询单词卡
	public static final int WORD_CARD_REWARD_MESSAGE = 373703; //上传单词卡音频得分
	public static final int LIST_WORD_CARD_GROUP_MESSAGE = 373704; //查询课后单词
	public static final int WORD_CARD_REPORT_MESSAGE = 373705; //课后单词报净
	public static final  int WORD_CARD_GROUP_MESSAGE = 373706;// 课后单词分组详情
	public static final int WORD_CARD_MESSAGE = 373707;// 查询单词卡详情 （随堂）
	public static final int GET_REWARD_MESSAGE =373708;// 单词卡领奖
	public static final int GET_REPORT_MESSAGE = 373709;// 单词卡报净奖励
	
	/**
	 * Module 36, commands 3601 to 3608.
	 */
	public static final  int REVIEW_VIDEO_WORD_LIST_MESSAGE = 363601; // 获取温故单词
	public static final int REVIEW_PICTURE_BOOK_LIST_MESSAGE = 363602; // 获取绘本
	public static final int REVIEW_COOKIE_REWARD_MESSAGE = 363603; //获取奖励
	public static final int REVIEW_UPLOAD_MY_WORK_MESSAGE = 363604; //上传我的作品
	public static final int REVIEW_MY_WORK_LIST_MESSAGE = 363605; // 获取我的作品列表
	public static final int REVIEW_MY_WORK_DETAIL_MESSAGE = 363606; //获取作品详情
	public static final int REVIEW_WEIXIN_SHARE_MESSAGE =363607; //微信获取作品
	public static final int REVIEW_MY_GROUP_WORK_LIST_MESSAGE = 363608; //获取分组作品列表
	/**
	 * These three sit outside the group above. 30030001 and 30030002 read as module 300 with
	 * commands 30001 and 30002, and 414101 reads as module 41 with command 4101.
	 */
	public static final  int ASST_LOGIN_MESSAGE = 30030001; // 助教端登录
	public static final  int ASST_ROOM_LOGIN_MESSAGE = 30030002; //助教端房间登录
	public static final  int THIRD_USER_LOGIN_MESSAGE = 414101; //第三方用户上传服务端
	
	/**
	 * Prefix 38 with commands 3801 to 3804.
	 */
	public static final int CK_EXCHANGE_GIFT_LIST_MESSAGE = 383801;// 礼物列表
	public static final int CK_EXCHANGE_GIFT_DETAIL_MESSAGE = 383802;// 礼物详情
	public static final int CK_EXCHANGE_GIFT_ORDER_NEW_MESSAGE= 383803;// 兑换礼物
	public static final int CK_EXCHANGE_GIFT_ORDER_LIST_MESSAGE= 383804;// 兑换详情
	
    /**
     * A private constructor leaves the static fields as the only way to use the class.
     */
    private MessageCommandIndex() {
		super();
	}
}
