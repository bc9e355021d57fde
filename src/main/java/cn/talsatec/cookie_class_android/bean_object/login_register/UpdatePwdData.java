/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package cn.talsatec.cookie_class_android.bean_object.login_register;

public class UpdatePwdData {
}
