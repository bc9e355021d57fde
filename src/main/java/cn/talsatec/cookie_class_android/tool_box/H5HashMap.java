/*
 * Holds pending JS bridge callbacks keyed by URL in two parallel lists, which addItem and getItem
 * change at the same index. getItem is one-shot: it returns and removes the first entry whose URL
 * equals the argument.
 */
package cn.talsatec.cookie_class_android.tool_box;

import android.util.Log;

import com.github.lzyzsd.jsbridge.CallBackFunction;

import java.util.ArrayList;
import java.util.List;

public class H5HashMap {
    private List<String> mUrlList = new ArrayList<>();
    private List<CallBackFunction> mCallbackList = new ArrayList<>();

    public void addItem(String url, CallBackFunction callback) {
        mUrlList.add(url);
        mCallbackList.add(callback);
    }

    /**
     * Duplicate URLs are allowed, and each call removes only the earliest match.
     */
    public CallBackFunction getItem(String url) {
        if (url == null || url.isEmpty())
            return null;
        int pos = -1;
        for (int i = 0; i < mUrlList.size(); i++) {
            if (mUrlList.get(i).equals(url)) {
                pos = i;
                break;
            }
        }
        if (pos > -1) {
            mUrlList.remove(pos);
            return mCallbackList.remove(pos);
        }
        return null;
    }

    public void toStr() {
        for (int i = 0; i< mUrlList.size(); i++) {
           Log.w("leashen", "item " + i + " : " + mUrlList.get(i));
        }
    }
}
