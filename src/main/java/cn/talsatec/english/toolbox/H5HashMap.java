/*
 * Pairs URLs with callbacks in two parallel lists, so one index addresses a URL and its callback;
 * a lookup hands the callback out once and then drops the pair.
 */
package cn.talsatec.english.toolbox;

import android.util.Log;

import com.github.lzyzsd.jsbridge.CallBackFunction;

import java.util.ArrayList;
import java.util.List;

public class H5HashMap {
    private List<String> mUrlList = new ArrayList<String>();
    private List<CallBackFunction> mCallbackList = new ArrayList<CallBackFunction>();

    /**
     * Both lists grow together and stay the same length; a repeated URL is stored again, not
     * replaced.
     */
    public void addItem(String url, CallBackFunction callback) {
        mUrlList.add(url);
        mCallbackList.add(callback);
    }

    //每次获取后从列表删除
    public CallBackFunction getItem(String url) {
        int index = -1;
        if(url==null||url.isEmpty()) {
            return null;
        }
        // Linear search for the first match, so with duplicate URLs the earliest added pair is
        // returned and removed first.
        for(int i = 0;i<mUrlList.size(); i++) {
            if(mUrlList.get(i).equals(url)) {
                index = i;
                break;
            }
        }
        if(index>-1) {
            mUrlList.remove(index);
            return mCallbackList.remove(index);
        }
        return null;
    }

    public void toStr() {
        for(int i=0;i<mUrlList.size();i++) {
            Log.w("leashen", "item "+i+" : "+mUrlList.get(i));
        }
    }
}
