/*
 * Runtime-retained annotation holding an int command number, so it can be read by reflection.
 */
package cn.talsatec.cookie_class_android.core.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MessageCommandAnnotation {

	int command();
}
