/*
 * Declares one no-argument preLoad method for implementers to provide.
 */
package cn.talsatec.english.cache;

/**
 * 预加载接口
 */

public interface PreLoadable {
    void preLoad();
}
