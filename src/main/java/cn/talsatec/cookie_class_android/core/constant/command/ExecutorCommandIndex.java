/*
 * Holds int command codes grouped by leading digit: 1xxxx lesson events, 2xxxx room sync, 3xxxx
 * jigsaw and partner, 4xxxx third-party login, plus 999999 for a test push.
 */
package cn.talsatec.cookie_class_android.core.constant.command;

/**
 * Several codes repeat values in HandlerCommandIndex, e.g. 10001, 20001 and 30001, so the number
 * alone does not show which table it came from.
 */
public final class ExecutorCommandIndex {
	
	/**
	 * The private sole constructor prevents instances; the class is used only through its
	 * constants.
	 */
	private ExecutorCommandIndex(){}

	/** 出现时间错误 */
	public static final int EXE_GAME_JIGSAW_OVER_TIME = 30001;
	/** 拼图完成 */
	public static final int EXE_GAME_JIGSAW_FINISH = 30002;
	/** 游戏伙伴 */
	public static final int EXE_GAME_PARTNER = 30003;
	/** 游戏底层推送（课程部分，进入回合时调用） */
	public static final int EXE_LES_EVENT_PUSH = 10001;
	/** 游戏底层推送（课程部分，后退时调用） */
	public static final int EXE_LES_EVENT_PRE = 10002;
	/** 游戏底层推送（课程部分，同步时调用） */
	public static final int EXE_LES_EVENT_SYNC = 10003;
	/** 发放奖励指令 */
	public static final int EXE_LES_EVENT_REWARD = 10004;
	/** 课程结束 */
	public static final int EXE_LES_EVENT_END = 10005;
	/** 进入分支课 */
	public static final int EXE_LES_EVENT_BRANCH = 10006;
	/** 跳转指令 */
	public static final int EXE_LES_EVENT_NEXT = 10007;
	/** 抽奖 */
	public static final int EXE_LES_EVENT_LUCK_DRAW = 10008;
	/** 课前预热 */
	public static final int EXE_LES_EVENT_CLASS_START_TIPS = 10009;
	/** 课中课后温馨提示*/
	public static final int EXE_LES_EVENT_IN_CLASS_TIPS = 10010;
	/** 进入/退出迷你岛 */
	public static final int EXE_LES_EVENT_MDD_TIPS = 10011;
	
	/** WEB底层死亡/重连指令 */
	public static final int EXE_ROOM_PARTNER_SYNC = 20001;
	/** 游戏手动死亡推送 */
	public static final int TEST_GAME_PUSH = 999999;

	/** 第三方系统登录 */
	public static final int EXE_THIRD_USER_LESSON = 40001;
}
