/*
 * Assigns a fixed int protocol number to each message kind, in blocks whose leading digits mark
 * the area: session 1xxx, account 2xxx, lesson and its sub-features 3xxx, leisure game 4001-4002,
 * third-party 41xx, room login 5xxx, gateway with its game, jigsaw and lottery blocks 10xxx,
 * in-room lesson pushes 2xxxx, and notification 3xxxx. Every value is a static final int, so the
 * compiler copies it into each class that reads it, and after changing one, all users must be
 * recompiled. Within this class no two constants share a value, but some repeat numbers from
 * ExecutorCommandIndex.
 */
package cn.talsatec.cookie_class_android.core.constant.command;

/**
 * Declared final with only static constants, so callers reference values as
 * HandlerCommandIndex.NAME; declaration order does not follow numeric order, e.g. C_TO_LOGIN 2006
 * sits before C_LOGIN 2001.
 */
public final class HandlerCommandIndex {
	
	/**
	 * The private constructor is the only one, so the class cannot be instantiated from outside
	 * and serves only as a holder of constants.
	 */
	private HandlerCommandIndex(){}
	
	/******************************************************************************************/
	/** 会话协议号范围1000-1999 **/
	/** 心跳 */
	public static final int C_HEARTBEAT = 1001;
	/** 重连 */
	public static final int C_RELOGIN = 1002;
	/******************************************************************************************/
	/** 远程阻塞协议号范围2000-2999 **/
	/** 去登录返回 */
	public static final int C_TO_LOGIN = 2006;
	/** 去注册返回 */
	public static final int C_TO_REGISTER = 2002;
	/** 登录 */
	public static final int C_LOGIN = 2001;
	/** 注册 */
	public static final int C_REGISTER = 2003;
	/** 更新用户信息 */
	public static final int C_UPDATE_USER = 2004;
	/** 发送验证码 */
	public static final int C_SEND_SMSCODE = 2005;
	/** 获取用户昵称接口 */
	public static final int C_GET_NICKNAMES = 2007;
	/** 临时登录公众号 **/
	public static final int C_AUTH_TOKEN = 2008;

	/** 更新密码 */
	public static final int C_UPDATE_PASSWORD = 2009;
	/** 微信用户授权 */
	public static final int C_USER_AUTH = 2010;
	/** 用户个人中心 */
	public static final int C_USER_CENTER = 2011;
	/** 头像上传 **/
	public static final int C_USER_PIC = 2012;
	/**成长档案 */
	public static final int C_GROWTH_DIARY = 2013;
	/**成长档案调查表 */
	public static final int C_USER_SURVEY = 2014;
	/**成长档案调查表答案 */
	public static final int C_USER_SURVEY_REPLY = 2015;
	/**学生推荐码 */
	public static final int C_USER_PROMOTION_CODE = 2016;
	/**学生课时余额 */
	public static final int C_USER_BALANCE = 2017;

	/**增加家庭住址 */
	public static final int C_ADD_ADDRESS = 2018;
	/**修改家庭住址 */
	public static final int C_EDIT_ADDRESS = 2019;
	/**删除家庭住址 */
	public static final int C_DEL_ADDRESS = 2020;
	/**获取家庭住址 */
	public static final int C_GET_ADDRESS = 2021;
	/**立即邀请*/
	public static final int C_INVITE =2022;
	/**微信绑定*/
	public static final int C_USER_WX_BIND =2023;
	/**微信登录*/
	public static final int C_USER_WX_LOGIN =2024;
	/**更新用户科目等级*/
	public static final int C_USER_STUDY_LEVEL =2025;
	
	
	/******************************************************************************************/
	/** 课程协议号范围3000-3999 **/
	/** 获取课程 */
	public static final int C_LES_LESSON = 3001;
	/** 获取课程表 */
	public static final int C_LES_SCHEDULE = 3002;
	/** 获取课程预约表 */
	public static final int C_LES_BOOKING = 3003;
	/** 获取学习路径表 */
	public static final int C_LES_LEARNINGMAP = 3004;
	/** 学习签到 */
	public static final int C_LES_SIGNIN_LEARNING = 3005;
	/**课程反馈*/
	public static final int C_LES_REPORT = 3006;
	/**课程取消*/
	public static final int C_LES_CANCAL = 3007;
	/**课程完成列表*/
	public static final int C_LES_FINISHED_LESSON = 3008;
	/**课程统计信息*/
	public static final int C_LES_LESSON_STAT_REPORT = 3009;
	
	/**
	 * 3011 directly follows C_LES_LESSON_STAT_REPORT 3009, and no constant here uses 3010. The
	 * lesson block runs 3001 to 3019, while the blocks at 35xx, 36xx, 37xx and 38xx also sit
	 * inside the stated 3000-3999 range, so a new lesson code must avoid those sub-blocks.
	 */
	public static final int C_LES_LESSON_LIST = 3011;
	/**完整的学习地图*/
	public static final int C_LES_LEARNING_MAP = 3012;
	/** 获取课程表(按组返回) */
	public static final int C_LES_ALL_GROUP = 3013;
	/** 获取课程表首页(你的课程中心) */
	public static final int C_LES_MAIN_PAGE = 3014;
	/** 课程列表分页  */
	public static final int C_LES_LESSON_PAGE = 3015;
	/** 按组返回课程列表 */
	public static final int C_LES_ALL_GROUP_LESSON = 3016;
	/**点击加入课程*/
	public static final int C_LES_JOIN_CLASS = 3017;
	/**课程统计信息*/
	public static final int C_LES_STAT_REPORT = 3018;
	/** 已完成课程列表 **/
	public static final int C_LES_LIST_FINISHED_LESSON = 3019;

	/***课前协议号***/
	/**课前视频接口**/
	public static final int PRE_VIDEO_LIST = 3501;
	/**课前视频完成接口**/
	public static final int PRE_VIDEO_REWARD = 3502;
	/**课前预热课列表**/
	public static final int PRE_MDD_LIST = 3503;
	/**课前预热课奖励接口**/
	public static final int PRE_MDD_REWARD = 3504;
	/**课前入口完成接口**/
	public static final int PRE_REWARD = 3505;
	
	/***单词卡协议号***/
	/**单词卡接口**/
	public static final int LIST_WORD_CARD = 3701;
	/**单词卡课列表接口**/
	public static final int LIST_LESSON_WORD_CARD = 3702;
	/**单词卡记录接口**/
	public static final int WORD_CARD_REWARD = 3703;
	/**单词卡组接口**/
	public static final int LIST_WORD_CARD_GROUP = 3704;
	/**单词卡记录报告接口**/
	public static final int WORD_CARD_REPORT = 3705;
	/**
	 * 3706 is distinct from LIST_WORD_CARD_GROUP 3704; the two names differ only by the LIST_
	 * prefix, so check the value, not the name, when choosing one.
	 */
	public static final int WORD_CARD_GROUP = 3706;
	/**单词卡记录接口**/
	public static final int WORD_CARD = 3707;
	/**
	 * GET_REWARD 3708 and the next GET_REPORT 3709 belong to the word-card block 3701-3709 by
	 * value, though their names carry no word-card prefix; WORD_CARD_REWARD 3703 and
	 * WORD_CARD_REPORT 3705 are separate codes.
	 */
	public static final int GET_REWARD = 3708;
	/**
	 * 3709 is the highest word-card code, and the review block starts lower at 3601, so no
	 * constant in this class uses 3710 to 3799 before the 3801 exchange block.
	 */
	public static final int GET_REPORT = 3709;

	/***小英雄复习消息***/
	/** 获取复习列表 **/
	public static final int REVIEW_VIDEO_WORD_LIST = 3601;
	/** 获取绘本列表 **/
	public static final int REVIEW_PICTURE_BOOK_LIST = 3602;
	/** 饼干雨复习 **/
	public static final int REVIEW_COOKIE_REWARD = 3603;
	/** 上传作品 **/
	public static final int REVIEW_UPLOAD_MY_WORK = 3604;
	/** 我的作品列表(小学院) **/
	public static final int REVIEW_MY_WORK_LIST = 3605;
	/** 我的作品详情(小学院) **/
	public static final int REVIEW_MY_WORK_DETAIL = 3606;
	/** 微信分享成功 **/
	public static final int REVIEW_WEIXIN_SHARE = 3607;
	/** 我的作品列表(小社区) **/
	public static final int REVIEW_MY_GROUP_WORK_LIST = 3608;
	
	/******************************************************************************************/
	/** 网关协议号范围10000-10999 **/
	/** 心跳 */
	public static final int G_HEARTBEAT = 10001;
	/** 重连 */
	public static final int G_RELOGIN = 10002;
	/** 错误日志 */
	public static final int G_ERROR_LOG = 10003;
	/** 系统配置 */
	public static final int G_SYS_CONFIG = 10004;
	/** 系统默认配置 */
	public static final int G_SYS_ERROR = 10005;
	/** 批量获取系统配置 */
	public static final int G_BATCH_SYS_CONFIG = 10006;
	
	/******************************************************************************************/
	/** 网关游戏协议号 **/
	/** 网关游戏登录 */
	public static final int W_LOGIN = 10101;
	/** 网关游戏分数同步 */
	public static final int W_SCORE = 10111;
	/** 网关游戏选择游戏 */
	public static final int W_GAME_EVENT = 10112;
	/** 网关游戏获取任务（迷你岛） */
	public static final int W_GAME_MDD = 10113;
	/** 网关游戏获取伙伴 */
	public static final int W_GAME_PARTNER = 10114;
	/** 网关游戏开始课程 */
	public static final int W_LES_START = 10115;
	
	/******************************************************************************************/
	/** 房间游戏协议号范围20000-20999 **/
	/** 房间内游戏推送 */
	public static final int E_LES_PUSH = 20001;
	/** 任务推送 */
	public static final int E_LES_MDD = 20002;
	/** 动画出现倒计时 */
	public static final int E_LES_PRE = 20003;
	/** 显示动画 */
	public static final int E_LES_ANIMATION = 20004;
	/** 点名 */
	public static final int E_LES_ROLLCALL = 20005;
	/** 上墙 */
	public static final int E_LES_UPPERWALL = 20006;
	/** 老师讲课音频 */
	public static final int E_LES_TUTORTALK = 20007;
	/** 老师讲课文字 */
	public static final int E_LES_TUTORTEXT = 20008;
	/** 老师点名 */
	public static final int E_LES_CALLTUTOR = 20009;
	/** 发放奖励（课程） */
	public static final int E_LES_REWARD = 20010;
	/** 视频播放指令 */
	public static final int E_LES_VIDEO_PLAY = 20011;
	/** 打开课程开始tips */
	public static final int E_LES_LESSON_START_TIPS = 20012;
	/** 课中/课后温馨提示 */
	public static final int E_LES_IN_CLASS_TIPS = 20013;
	
	/******************************************************************************************/
	/** 通知协议号范围30000-30999 **/
	/** 登录请求 */
	public static final int ASST_LOGIN = 30001;
	/** 房间登录请求 */
	public static final int ASST_ROOM_LOGIN = 30002;
	
	/******************************************************************************************/
	/** 登录房间协议号 **/
	/** 登录房间 */
	public static final int H_LOGIN = 5001;
	/** 获取班级名称 */
	public static final int H_LES_GROUP = 5002;
	/** 需要判断是第一次还是其他次打开 */
	public static final int H_LES_STUDYSHORTCUT = 5003;
	
	/******************************************************************************************/
	/** 休闲游戏协议号 **/
	public static final int R_LOGIN = 4001;
	/**
	 * 4002 closes the leisure-game pair with R_LOGIN 4001; like H_LOGIN through
	 * H_LES_STUDYSHORTCUT at 5001-5003, it lies outside every range named in this class's headers,
	 * while THIRD_USER_LOGIN 4101 sits inside its stated 4100-4199 range.
	 */
	public static final int R_PANTNER = 4002;
	
	/******************************************************************************************/
	/** 第三方消息协议范围4100-4199 **/
	public static final int THIRD_USER_LOGIN = 4101;

	/******************************************************************************************/
	/** 会话协议号范围10200-10299 拼图**/
	/** 拼图准备 */
	public static final int JP_READY = 10201;
	/** 拼图聊天 */
	public static final int JP_REPORT = 10202;
	/** 拼图拖动 */
	public static final int JP_DRAG = 10203;
	/** 拼图结束 */
	public static final int JP_FINISH = 10204;
	/** 拼图超时 */
	public static final int JP_OVER_TIME = 10205;

	/***抽奖的活动协议号***/
	/**更新游戏排行榜**/
	public static final int RW_GAME_RANKING = 10301;
	/**抽奖奖励发放**/
	public static final int RW_REWARD = 10302;
	/**抽奖协议**/
	public static final int RW_LUCKDRAW = 10303;
	
	/** 钻石兑换*/
	public static final int CK_EXCHANGE_GIFT_LIST = 3801;
	/**
	 * The exchange codes 3801-3804 are declared last yet fall numerically inside the lesson range,
	 * after the word-card block ending at 3709.
	 */
	public static final int CK_EXCHANGE_GIFT_DETAIL = 3802;
	/**
	 * 3803 follows the detail code 3802 by one, keeping the exchange block contiguous.
	 */
	public static final int CK_EXCHANGE_GIFT_ORDER_NEW = 3803;
	/**
	 * 3804 is the last exchange code; a new one would take 3805, which no constant here uses.
	 */
	public static final int CK_EXCHANGE_GIFT_ORDER_LIST = 3804;
}
