/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package cn.talsatec.english.event;

public class LessonUpdate {

}
