/*
 * Keeps one static name-to-instance map that initSprintUtil must set before getSpringBean reads it
 * by name.
 */
package cn.talsatec.cookie_class_android.common.utils;

import java.util.HashMap;

/**
 * SpringUtils 按名称保存并获取可用的实例
 *
 */

public class SpringUtil {

	private static HashMap springUtil;

	public static void initSprintUtil(HashMap springUtil) throws Exception {
		if (springUtil == null) {
			throw new Exception();
		}
		SpringUtil.springUtil = springUtil;
	}

	/**
	 * 按名称获取Bean
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getSpringBean(String beanName) {
		// The cast is unchecked, so a wrong T fails at the caller.
		return (T) springUtil.get(beanName);
	}


}
