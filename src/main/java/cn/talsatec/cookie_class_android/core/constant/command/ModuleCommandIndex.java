package cn.talsatec.cookie_class_android.core.constant.command;

/**
 * Module ids travel as a signed short in the first two bytes of a frame. They also form the
 * leading digits of every id in MessageCommandIndex.
 */
public final class ModuleCommandIndex {
	public static final int M_HEARTBEAT_MODULE = 1; // 通用心跳消息
	public static final int M_MEMBER_MODULE = 2;// 用户模块
	public static final int M_LESSON_MODULE = 3;// 课程模块
	public static final int M_ROOM_MODULE = 4; // 房间模块
	public static final int M_HOME_MODULE = 5; // 首页模块
	
	
	/**
	 * Three-digit modules give eight-digit message ids, for example 102 with cmd 10201 gives
	 * 10210201.
	 */
	public static final int M_JIGSAW = 102;// 拼图
	public static final int M_GAME_MODULE = 101; // mj游戏模块
	public static final int M_GAME_HEARTBEAT_MODULE = 100; //mj 游戏心跳
	public static final int M_GAME_REWARD = 103;// mjc 游戏奖励
	public static final int M_GAME_SPEECH_TV = 104;// mjc 游戏词听说
	
	public static final int M_EVENT =200; // 打地鼠
	public static final int M_ASST = 300; //助教模块
	public static final int M_PREVIEW =35; //预习
	public static final int M_REVIEW = 36; //巩固
	public static final int M_WORD_CARD = 37; //单词卡
	public static final int M_THIRD = 41; //第三方登录
	
	private ModuleCommandIndex() {
		super();
	}
}
